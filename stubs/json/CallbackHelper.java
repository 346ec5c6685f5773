// Stand-in for renamed library code that only the support sources use: the members they call.
package json;

import java.util.ArrayList;
import permission.PermissionCallback;

public class CallbackHelper {
    /** Hands the granted permissions to the callback, if there is one. */
    public static void deliver(ArrayList permissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(permissions, all);
        }
    }
}
