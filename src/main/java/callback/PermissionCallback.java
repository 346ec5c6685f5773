package callback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.main.ShortVideoActivity;

import java.util.ArrayList;

/**
 * 储存权限申请的回调；case 3：ShortVideoActivity
 */
public class PermissionCallback implements permission.PermissionCallback {

    public final int caseId;
    public final ShortVideoActivity activity;
    public final AlertDialog dialog;

    public PermissionCallback(int caseId, ShortVideoActivity activity, AlertDialog dialog) {
        this.caseId = caseId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted(ArrayList<String> permissions, boolean allGranted) {
        // Only case 3 closes the dialog, and only when every permission was granted. A partial
        // grant leaves it open.
        if (caseId == 3 && allGranted) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
        // This shows for every caseId, whether or not doNotAskAgain is set.
        Toast.makeText(activity, "没有储存权限，无法下载", Toast.LENGTH_SHORT).show();
    }
}
