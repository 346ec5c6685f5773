// Stand-in for the renamed permission callback of the XXPermissions library (not served).
package permission;

import java.util.ArrayList;

public interface PermissionCallback {
    void onGranted(ArrayList<String> permissions, boolean allGranted);

    void onDenied(ArrayList<String> permissions, boolean doNotAskAgain);

    /** A denial reported under its other name. */
    default void onResult(ArrayList permissions, boolean doNotAskAgain) {
        onDenied(permissions, doNotAskAgain);
    }
}
