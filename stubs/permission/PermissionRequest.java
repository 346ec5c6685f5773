// Stand-in for the renamed permission request of the XXPermissions library (not served): it checks
// and asks through Android's own permission API (the all-files access screen for
// MANAGE_EXTERNAL_STORAGE on Android 11 and later) and calls back the given callback.
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class PermissionRequest {

    private final Activity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public static boolean hasPermission(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Calls back at once when all are granted, else after the user has answered. */
    public void request(PermissionCallback callback) {
        if (denied(activity, permissions).isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    static ArrayList<String> denied(Context context, ArrayList<String> permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Asks once and reports the answer, then removes itself. */
    public static class RequestFragment extends Fragment {

        ArrayList<String> permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated by the system without its request: nothing to answer
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            if (permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 1);
            } else {
                requestPermissions(permissions.toArray(new String[0]), 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            answer();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            answer();
        }

        private void answer() {
            ArrayList<String> denied = denied(requireContext(), permissions);
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (denied.isEmpty()) {
                callback.onGranted(new ArrayList<>(permissions), true);
            } else {
                ArrayList<String> granted = new ArrayList<>(permissions);
                granted.removeAll(denied);
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                // doNotAskAgain is always false here, whereas XXPermissions sets it when a denial
                // is permanent.
                callback.onDenied(denied, false);
            }
        }
    }
}
