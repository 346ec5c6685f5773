// Stand-in for renamed library code that only the support sources use: the members they call.
package bytes;

import android.os.Build;

public class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
