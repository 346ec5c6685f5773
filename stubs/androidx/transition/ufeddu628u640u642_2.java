// Stand-in for renamed library code that only the support sources use: the members they call.
package androidx.transition;

import android.app.AppOpsManager;

/** A renamed helper: AppOpsManager.unsafeCheckOpNoThrow for usage stats. */
public class ufeddu628u640u642_2 {
    public static int ﺯﺵتﻝ(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }
}
