package com.app.main;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityBuyerWeifareBinding;
import com.app.zhukjr22a.databinding.DialogPermissionBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import permission.PermissionCallback;
import permission.PermissionRequest;

/**
 * 买家福利：远程配置“买家福利接口”的来源，每次跳转到一张图片
 */
public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {

    /**
     * Each entry's "网址" is the address requested for one source.
     */
    private List<Map<String, Object>> sources;
    /**
     * Indexes into sources and starts at 0, the first entry.
     */
    private int source;
    private String imageUrl;

    @Override
    public void initActivity(Bundle bundle) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Comes from the remote config map. The list is used as is, not copied.
        sources = (List<Map<String, Object>>) FirstActivity.config.get("买家福利接口");
        // The load runs off the main thread because it does blocking network I/O, which Android
        // forbids on the UI thread.
        new Thread(new BuyerWelfareRunnable(this, 0)).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 and 1 are the ones checked in onOptionsItemSelected.
        menu.add(0, 0, 0, "切换来源").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            AppHelper.chooseName(this, "切换来源", sources, source, new DialogClickDispatcher(0, this));
        } else if (item.getItemId() == 1) {
            save();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 不跟随跳转，跳转的地址就是图片
     */
    public static void loadImageInBackground(BuyerWelfareActivity activity) {
        // This runs on a worker thread. UI changes are posted back with runOnUiThread.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(String.valueOf(activity.sources.get(activity.source).get("网址"))).openConnection();
            // With redirects off, the 3xx response keeps its Location header. Following it would
            // replace that header with the image response itself.
            connection.setInstanceFollowRedirects(false);
            // getHeaderField opens the connection and sends the request.
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            // A response without Location and an IOException both end in the "加载失败" toast, and
            // imageUrl keeps its earlier value.
            if (location != null) {
                activity.imageUrl = location;
                // imageUrl is set before posting, so the main-thread step reads the new link.
                activity.runOnUiThread(new BuyerWelfareRunnable(activity, 1));
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show());
    }

    public static void postRedirectUrl(BuyerWelfareActivity activity) {
        // Glide.with(activity) ties the request to this activity's lifecycle.
        Glide.with(activity).asBitmap().load(activity.imageUrl).into(new BitmapImageTarget(new BuyerWelfareRef(activity), activity.binding.image, 0));
    }

    public static void onSourceSelected(BuyerWelfareActivity activity, DialogInterface dialog, int which) {
        // Reads the checked row, not which. A value of -1 means nothing is checked, and the
        // current source stays.
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checked != -1) {
            activity.source = checked;
            Toast.makeText(activity, "切换成功", Toast.LENGTH_SHORT).show();
            new Thread(new BuyerWelfareRunnable(activity, 0)).start();
        }
    }

    /**
     * 保存：先要有储存权限，再选下载方式
     */
    private void save() {
        // imageUrl stays null until a redirect has been read at least once.
        if (imageUrl == null) {
            Toast.makeText(this, "图片未加载", Toast.LENGTH_SHORT).show();
        } else if (PermissionRequest.hasPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            showChoices();
        } else {
            DialogPermissionBinding permission = DialogPermissionBinding.inflate(LayoutInflater.from(this));
            AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(permission.getRoot()).show();
            permission.title.setText("储存权限");
            permission.subTitle.setText("软件需要申请 \"手机储存\" 权限后，才能够正常使用，此权限用于保存文件与文件操作等");
            permission.button1.setText("取消");
            permission.button2.setText("授权");
            permission.button1.setOnClickListener(v -> dialog.dismiss());
            permission.button2.setOnClickListener(new WelfareDialogClickListener(this, dialog, 0));
        }
    }

    private void showChoices() {
        // The buttons are created with null listeners. Real ones are attached on show, because
        // getButton only returns the buttons after show. Listeners set that way also keep the
        // dialog open until they dismiss it.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle("下载方式").setMessage(FirstActivity.downloadTpi)
                .setPositiveButton("本地下载", null).setNegativeButton("浏览器下载", null).setNeutralButton("复制链接", null).create();
        // Case 1 of DialogShowListener is wired to this dialog.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, 1));
        dialog.show();
    }

    public static void onDialogShow(BuyerWelfareActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new WelfareDialogClickListener(activity, dialog, 1));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new WelfareDialogClickListener(activity, dialog, 2));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new WelfareDialogClickListener(activity, dialog, 3));
    }

    /**
     * 授权
     */
    public static void onGrantClick(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
        // On grant, the permission dialog closes and the choices open. On denial only a toast
        // appears and the dialog stays open.
        new PermissionRequest(activity).addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
            @Override
            public void onGranted(ArrayList<String> permissions, boolean allGranted) {
                dialog.dismiss();
                activity.showChoices();
            }

            @Override
            public void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
                Toast.makeText(activity, "没有储存权限，无法保存图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void onLocalDownloadClick(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
        // Every choice dismisses first, then acts on the current imageUrl.
        dialog.dismiss();
        AppHelper.downloadImage(activity, activity.binding.getRoot(), activity.imageUrl);
    }

    public static void onBrowserDownloadClick(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        AppHelper.openUrl(activity, activity.imageUrl);
    }

    public static void onCopyLinkClick(BuyerWelfareActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        AppHelper.copyText(activity, activity.imageUrl);
    }
}
