// Stand-in for renamed library code that only the support sources use: the members they call.
package reflect.factories;

import android.os.Build;

public class AndroidVersion {
    public static final Integer SDK_INT = Build.VERSION.SDK_INT;
}
