// Stand-in for renamed library code that only the support sources use: the members they call.
package permission;

import android.app.Activity;
import java.util.ArrayList;

public interface PermissionStrategy {
    void dispatchGranted(Activity activity, ArrayList requested, ArrayList result, boolean all, PermissionCallback callback);

    void dispatchDenied(Activity activity, ArrayList requested, ArrayList result, boolean all, PermissionCallback callback);
}
