package permissioncallback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.main.AppDetailsActivity;

import java.util.ArrayList;

/**
 * 储存权限申请的回调；case 1：AppDetailsActivity
 */
public class PermissionResultCallback implements permission.PermissionCallback {

    public final int caseId;
    public final AppDetailsActivity activity;
    public final AlertDialog dialog;

    public PermissionResultCallback(int caseId, AppDetailsActivity activity, AlertDialog dialog) {
        this.caseId = caseId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted(ArrayList<String> permissions, boolean allGranted) {
        // Only case 1 with every permission granted closes the dialog and starts the download. A
        // partial grant does nothing here.
        if (caseId == 1 && allGranted) {
            dialog.dismiss();
            AppDetailsActivity.startDownload(activity);
        }
    }

    @Override
    public void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
        // The same toast shows for every caseId, whether or not the user chose never to be asked
        // again.
        Toast.makeText(activity, "没有储存权限，无法下载", Toast.LENGTH_SHORT).show();
    }
}
