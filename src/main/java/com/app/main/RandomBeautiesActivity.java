package com.app.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityRandomBeautiesBinding;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.HttpRequest2;
import permission.PermissionCallback;
import permission.PermissionRequest;

/**
 * 随机美女：远程配置“随机美女接口”的来源 {名称, 网址}，每次请求得到一张图片
 */
public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {

    /**
     * Each entry holds a "名称" and a "网址". The list must not be empty, because load reads index
     * source.
     */
    private List<Map<String, Object>> sources;
    /**
     * Index 0 selects the first configured source.
     */
    private int source;
    private String imageUrl;

    @Override
    public void initActivity(Bundle bundle) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new RandomBeautiesClickListener(this, 0));
        binding.refresh.setOnClickListener(new RandomBeautiesClickListener(this, 1));
        binding.save.setOnClickListener(new RandomBeautiesClickListener(this, 2));
        binding.share.setOnClickListener(new RandomBeautiesClickListener(this, 3));
        // This is an unchecked cast of remote config filled by ResponseCallback case 2, so the
        // launch config must have loaded. Without this key, sources is null and load throws.
        sources = (List<Map<String, Object>>) FirstActivity.config.get("随机美女接口");
        load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the source chooser; the item id is not checked.
        AppHelper.chooseName(this, "切换接口", sources, source, new DialogClickDispatcher(4, this));
        return super.onOptionsItemSelected(item);
    }

    private void load() {
        HttpRequest2 request = new HttpRequest2();
        // The address is used as it is; a missing "网址" becomes the text "null".
        request.apiUrl = String.valueOf(sources.get(source).get("网址"));
        // ResponseCallback case 3 reads the reply as {"data":{"image":...}} and calls showImage on
        // success.
        request.send().enqueue(new ResponseCallback(this, 3));
    }

    public static void showImage(RandomBeautiesActivity activity, String url) {
        // The address is kept before Glide loads it, so save and share work even if the image
        // fails to display.
        activity.imageUrl = url;
        Glide.with(activity).load(url).into(activity.binding.image);
    }

    /**
     * 切换接口的确定：which 是按钮，来源取列表中选中的一项
     */
    public static void onDialogItemSelected(RandomBeautiesActivity activity, DialogInterface dialog, int which) {
        // The checked position must be a valid index into sources, because load calls
        // sources.get(source).
        activity.source = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        activity.load();
    }

    /**
     * Buttons only exist once the dialog is shown. These listeners replace the default one that
     * dismisses, so each one dismisses itself.
     */
    public static void onDialogShow(RandomBeautiesActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            // Positive, negative and neutral match the labels "本地下载", "浏览器下载" and "复制链接".
            AppHelper.downloadImage(activity, activity.binding.getRoot(), activity.imageUrl);
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            dialog.dismiss();
            AppHelper.openUrl(activity, activity.imageUrl);
        });
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
            dialog.dismiss();
            AppHelper.copyText(activity, activity.imageUrl);
        });
    }

    public static void onBackClick(RandomBeautiesActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onRefreshClick(RandomBeautiesActivity activity, View view) {
        activity.load();
    }

    public static void onSaveClick(RandomBeautiesActivity activity, View view) {
        // imageUrl stays null until a request has returned a usable address.
        if (activity.imageUrl == null) {
            Toast.makeText(activity, "图片还没有加载", Toast.LENGTH_SHORT).show();
        } else if (PermissionRequest.hasPermission(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            activity.showDownloadChoices();
        } else {
            new PermissionRequest(activity).addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                @Override
                public void onGranted(ArrayList<String> permissions, boolean allGranted) {
                    activity.showDownloadChoices();
                }

                @Override
                public void onDenied(ArrayList<String> permissions, boolean doNotAskAgain) {
                    Toast.makeText(activity, "没有储存权限，无法保存图片", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void showDownloadChoices() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle("下载方式").setMessage(FirstActivity.downloadTpi)
                .setPositiveButton("本地下载", null).setNegativeButton("浏览器下载", null).setNeutralButton("复制链接", null).create();
        dialog.setOnShowListener(new DialogShowListener(this, dialog, 3));
        dialog.show();
    }

    public static void onShareClick(RandomBeautiesActivity activity, View view) {
        if (activity.imageUrl == null) {
            Toast.makeText(activity, "图片还没有加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the address is shared, as plain text, not the image file.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.imageUrl);
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
