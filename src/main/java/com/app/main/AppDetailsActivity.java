/*
 * Detail screen for one file taken from a list page. It fills the name, size and time from Intent
 * extras, loads the icon, and requests the page at the "url" extra with the result going to
 * AppDetailsCallback. It also shows up to five recommendations drawn from the "list" extra. The
 * download button can first route to TaskActivity, then offers a local download, opening the link
 * in a browser, or copying it. A local download needs MANAGE_EXTERNAL_STORAGE, and a download
 * reported by the layout's WebView is queued with Aria before DownActivity opens. Static
 * forwarders let outside callback classes reach the private handlers and the
 * isFirstEvaluateJavascript flag.
 */
package com.app.main;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.adapter.AppListAdapter;
import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityAppDetailsBinding;
import com.app.zhukjr22a.databinding.DialogPermissionBinding;
import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import network.HttpRequest2;
import permissioncallback.PermissionResultCallback;
import permission.PermissionRequest;
import json.JsonHelper;

public class AppDetailsActivity extends BaseActivity {
    /**
     * Full recommendation source parsed from the "list" extra; it is passed whole to every details
     * screen opened from here, so each screen draws from the same pool.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Rows actually shown in the recommendation list, one per picked index; onRecommendClick reads
     * the id from it by adapter position, so its order must match the adapter's.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Last URL handed to onDownloadRequested by the layout's WebView.
     */
    private String url;
    /**
     * Starts true and only goes false through clearFirstEvaluateJavascript; outside callbacks read
     * it through getFirstEvaluateJavascript.
     */
    private boolean isFirstEvaluateJavascript = true;

    /**
     * Builds a full-width dialog explaining the storage permission; Cancel just dismisses it, and
     * Grant requests MANAGE_EXTERNAL_STORAGE. The result goes to PermissionResultCallback with
     * mode 1, this activity and the dialog, so the dialog is left open for that callback.
     */
    private void getPermission() {
        DialogPermissionBinding permissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(permissionBinding.getRoot())
                .create();
        dialog.show();
        // Window attributes are changed after show(), and width -1 is
        // WindowManager.LayoutParams.MATCH_PARENT.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        /*
        *对话框默认的宽度并不是填充满的，所以需要手动设置宽度
        *这里我们将对话框的宽度设置成手机屏幕的宽度
        */
        params.width = -1;
        //将属性设置给窗体
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);  //添加动画
        permissionBinding.lottie.setAnimation("file.json");
        permissionBinding.title.setText("储存权限");
        permissionBinding.subTitle.setText("软件需要申请 \"手机储存\" 权限后，才能够正常使用，此权限用于保存文件与文件操作等");
        permissionBinding.button1.setText("取消");
        permissionBinding.button2.setText("授权");
        permissionBinding.button1.setOnClickListener(view -> dialog.dismiss());
        permissionBinding.button2.setOnClickListener(view -> {
            PermissionRequest permissionRequest = new PermissionRequest(this);
            permissionRequest.addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            permissionRequest.request(new PermissionResultCallback(1, this, dialog));
        });
    }

    /**
     * The name view shows the "title" extra, the content view shows the "size" extra, and the size
     * view shows the "time" extra.
     */
    private void initData() {
        ((ActivityAppDetailsBinding) binding).name.setText(getIntent().getStringExtra("title"));
        ((ActivityAppDetailsBinding) binding).content.setText(getIntent().getStringExtra("size"));
        ((ActivityAppDetailsBinding) binding).size.setText(getIntent().getStringExtra("time"));
        // SIZE_ORIGINAL keeps the icon at its source resolution, and IMMEDIATE priority puts it
        // ahead of other queued Glide loads.
        Glide
                .with(context)
                .load(getIntent().getStringExtra("image"))
                .dontAnimate()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE)
                .into(((ActivityAppDetailsBinding) binding).image);

        // Fetches the detail page with the device's default WebView user agent; the response is
        // handled by AppDetailsCallback in mode 1.
        HttpRequest2 request2 = new HttpRequest2();
        request2.apiUrl = getIntent().getStringExtra("url");
        request2.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request2.send().enqueue(new AppDetailsCallback(this, 1));
    }
    
    /**
     * 开始下载
     */
    private void startDownload() {
        // The WebView is created in code and never added to the layout. It loads the page with a
        // desktop browser user agent and JavaScript on, so AppDetailsWebViewClient can act on the
        // page. Any download the page starts goes to onWebDownloadStart, not to
        // onDownloadRequested.
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36 Edg/135.0.0.0");
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new AppDetailsWebViewClient(this));
        webView.setDownloadListener(this::onWebDownloadStart);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Same page fetched over plain HTTP with the desktop user agent and extra headers; the
     * response goes to AppDetailsCallback in mode 0.
     */
    private void startDownloadss() {
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = getIntent().getStringExtra("url");
        request.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36 Edg/135.0.0.0");
        request.addHeader("accept-ranges", "bytes");
        request.addHeader("content-type:", "image/gif");
        request.addHeader("server", "Tengine");
        request.addHeader("timing-allow-origin", "*");
        request.send().enqueue(new AppDetailsCallback(this, 0));
    }

    /**
     * The order is status bar, card styles, initData (which starts the page request), click and
     * download listeners, and finally the recommendation list.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //设置状态栏
        ImmersionBar
                .with(this)
                .transparentNavigationBar()
                .statusBarColor(R.color.theme)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        ((ActivityAppDetailsBinding) binding).back.setOnClickListener(this::onBackClick);
        AppHelper.applyCardStyle(context, ((ActivityAppDetailsBinding) binding).cardOne, 18, 18, 0, 0);
        AppHelper.applyCardStyle(context, ((ActivityAppDetailsBinding) binding).cardTwo, 24, 24, 24, 24);
        AppHelper.applyCardStyle(context, ((ActivityAppDetailsBinding) binding).bottom, 24, 24, 0, 0);

        initData();
        
        //下载监听
        ((ActivityAppDetailsBinding) binding).webview.setDownloadListener(this::onDownloadRequested);
        ((ActivityAppDetailsBinding) binding).webview.setWebViewClient(new OverrideUrlWebViewClient());
        ((ActivityAppDetailsBinding) binding).download.setOnClickListener(this::onDownloadClick);
        ((ActivityAppDetailsBinding) binding).download.setText("点击下载");
        //JSON转HashMap<String, Object>集合
        this.list = JsonHelper.getGson().fromJson(getIntent().getStringExtra("list"), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        //相关推荐
        try {
            // A pool of fewer than five rows fills one slot per row, so 3 rows give 3 picks;
            // otherwise exactly 5 picks are drawn, so 12 rows still give 5.
            if (list.size() < 5) {
                //随机抽取推荐项的下标
                int[] code = new int[list.size()];
                code[0] = 0;
                for (int i = 0; i < list.size(); i++) {
                    // Each pass draws an index in 0..size-1 and writes it to code[i] while
                    // scanning slots 0..i, stopping at the first earlier slot that already holds
                    // the drawn value.
                    int temp = (int) (Math.random() * list.size());
                    for (int j = 0; j <= i; j++) {
                        if (code[j] == temp) {
                            break;
                        }
                        code[i] = temp;
                    }
                }
                // Only ico, name_all, id, size and time are copied, which are the keys
                // onRecommendClick and the adapter read.
                for (int i = 0; i < list.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ico", list.get(code[i]).get("ico"));
                    map.put("name_all", list.get(code[i]).get("name_all"));
                    map.put("id", list.get(code[i]).get("id"));
                    map.put("size", list.get(code[i]).get("size"));
                    map.put("time", list.get(code[i]).get("time"));
                    listmap.add(map);
                }
            } else {
                //随机抽取推荐项的下标
                int[] code = new int[5];
                code[0] = 0;
                for (int i = 0; i < 5; i++) {
                    int temp = (int) (Math.random() * list.size());
                    for (int j = 0; j <= i; j++) {
                        if (code[j] == temp) {
                            break;
                        }
                        code[i] = temp;
                    }
                }
                for (int i = 0; i < 5; i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ico", list.get(code[i]).get("ico"));
                    map.put("name_all", list.get(code[i]).get("name_all"));
                    map.put("id", list.get(code[i]).get("id"));
                    map.put("size", list.get(code[i]).get("size"));
                    map.put("time", list.get(code[i]).get("time"));
                    listmap.add(map);
                }
            }
        } catch (NullPointerException e) {
            // A null pool ends up here, and the recommendation section is hidden; the adapter
            // below is still set with whatever rows were added.
            e.printStackTrace();
            ((ActivityAppDetailsBinding) binding).hot.setVisibility(View.GONE);
        }
        AppListAdapter adapter = new AppListAdapter(listmap);
        // The item is passed on as a raw HashMap, and the position is used to look up the same row
        // in listmap.
        adapter.setOnItemClickListener((view, position, item) -> onRecommendClick(view, (HashMap) item, position));
        ((ActivityAppDetailsBinding) binding).rv.setAdapter(adapter);
    }
    
    /**
     * Called by the layout WebView when a page starts a download. The shared loading dialog is
     * dismissed first, and any exception, for example when no dialog exists, is printed and
     * ignored. The Aria task then saves to downloadPath/app_name/软件/<name>.apk, with <name> taken
     * from the name view, and DownActivity is opened to show progress.
     */
    private void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.url = url;
        //隐藏对话框
        try {
            AppHelper.loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Aria.download(context)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(getIntent().getStringExtra("image"))    //设置扩展参数
                .setFilePath(AppHelper.getDownloadPath() + "/" + getString(R.string.app_name) + "/软件/" + toFileName(((ActivityAppDetailsBinding) binding).name.getText()) + ".apk")
                .create();
        //跳转下载界面
        startActivity(new Intent(context, DownActivity.class));
    }
    
    private static String toFileName(CharSequence name) {
        // Slashes would create subfolders in the target path, so "a/b\c" becomes "a_b_c"; a null
        // name gives "null".
        return String.valueOf(name).replace('/', '_').replace('\\', '_');
    }
    
    private void onWebDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only stores the URL under the key "urlurlurl"; nothing is queued here.
        AppHelper.saveValue(this, "urlurlurl", url);
    }
    
    // 供外部回调类访问
    public static boolean getFirstEvaluateJavascript(AppDetailsActivity activity) {
        return activity.isFirstEvaluateJavascript;
    }
    
    /**
     * The task flag is read from the FirstActivity.lanzou row at the "position" extra, which
     * defaults to 0. When the flag is "开启", the download is offered only if the file named by
     * config "任务标题" exists in filesDir as a regular file. If that path is missing or is a
     * directory, TaskActivity opens instead.
     */
    private void onDownloadClick(View view) {
        // 任务开启时，任务文件不存在或不是文件则先跳转任务界面
        if ("开启".equals(FirstActivity.lanzou.get(getIntent().getIntExtra("position", 0)).get("任务"))) {
            if (new File(context.getFilesDir() + "/" + FirstActivity.config.get("任务标题")).exists()) {
                if (new File(context.getFilesDir() + "/" + FirstActivity.config.get("任务标题")).isFile()) {
                    download();
                } else {
                    startActivity(new Intent(context, TaskActivity.class));
                }
            } else {
                startActivity(new Intent(context, TaskActivity.class));
            }
        } else {
            download();
        }
    }
    
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The three buttons are created with null listeners and wired in onDialogShow, so a click does
     * not auto-dismiss the dialog and each handler dismisses it itself.
     */
    private void download() {
        // 弹出一个对话框
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setPositiveButton("本地下载", null)
                .setNegativeButton("浏览器下载", null)
                .setNeutralButton("复制链接", null)
                .create();
        dialog.setTitle("下载方式");
        // The message text comes from FirstActivity.downloadTpi.
        dialog.setMessage(FirstActivity.downloadTpi);
        dialog.setOnShowListener(dialogInterface -> onDialogShow(dialog, dialogInterface));
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        /*
        * 对话框默认的宽度并不是填充满的，所以需要手动设置宽度
        * 这里我们将对话框的宽度设置成手机屏幕的宽度
        */
        params.width = -1;
        //将属性设置给窗体
        dialog.getWindow().setAttributes(params);
    }
    
    // 对话框显示后再绑定按钮点击，点击时不自动关闭
    private void onDialogShow(AlertDialog dialog, DialogInterface dialogInterface) {
        // getButton only returns the buttons once the dialog has been shown, which is why they are
        // wired from the show listener.
        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View button1 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View button2 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        button.setOnClickListener(view -> onPermissionConfirmClick(dialog, view));
        button1.setOnClickListener(view -> onOpenInBrowserClick(dialog, view));
        button2.setOnClickListener(view -> onCopyLinkClick(dialog, view));
    }

    // 供外部回调类访问
    public static void showPermissionDialog(AppDetailsActivity activity) {
        activity.getPermission();
    }
    
    // 供外部回调类访问
    public static void startDownload(AppDetailsActivity activity) {
        activity.startDownload();
    }
    
    private void onOpenInBrowserClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        // The raw "url" extra is opened with ACTION_VIEW, so the system picks the app that handles
        // it.
        Uri uri = Uri.parse(getIntent().getStringExtra("url"));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        startActivity(intent);
    }
    
    private void onCopyLinkClick(AlertDialog dialog, View view3) {
        dialog.dismiss();
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the same "url" extra that the browser option opens.
        cmb.setPrimaryClip(ClipData.newPlainText("clipboard", getIntent().getStringExtra("url")));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    // 供外部回调类访问
    public static void clearFirstEvaluateJavascript(AppDetailsActivity appDetailsActivity) {
        appDetailsActivity.isFirstEvaluateJavascript = false;
    }
    
    /**
     * Without the permission, only the explanation dialog is shown and nothing downloads. With it,
     * the loading dialog is shown and startDownload runs; runOnUiThread runs immediately because
     * click handlers are already on the UI thread.
     */
    private void onPermissionConfirmClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        boolean hasPermission = PermissionRequest.hasPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (!hasPermission) {
            getPermission();
        } else {
            runOnUiThread(() -> AppHelper.showLoading(this));
            startDownload();
        }
    }
    
    /**
     * Opens another details screen for a recommended row. No "position" extra is set, so that
     * screen's task lookup uses row 0.
     */
    private void onRecommendClick(View view, HashMap map, int i) {
        Intent intent = new Intent(context, AppDetailsActivity.class);
        intent.putExtra("title", String.valueOf(map.get("name_all")).replace(".apk", ""));
        intent.putExtra("size", String.valueOf(map.get("size")));
        intent.putExtra("time", String.valueOf(map.get("time")));
        intent.putExtra("image", "https://image.woozooo.com/image/ico/" + map.get("ico"));
        intent.putExtra("url", "http" + AppHelper.extractText(getIntent().getStringExtra("url"), "http", ".com/") + ".com/" + listmap.get(i).get("id"));
        String json = JsonHelper.getGson().toJson(list);
        intent.putExtra("list", json);
        startActivity(intent);
    }

    /**
     * 蓝奏云列表里一个文件的详情：地址用列表页的主机，推荐取自 list
     */
    public static Intent detailsOf(Context context, HashMap<String, Object> row, String pageUrl, int position, ArrayList<HashMap<String, Object>> list) {
        // Builds the same extras as onRecommendClick for a row of a list page, using pageUrl for
        // the host. It also sets "position" so onDownloadClick can find the row's task flag.
        return new Intent(context, AppDetailsActivity.class)
                .putExtra("title", String.valueOf(row.get("name_all")).replace(".apk", ""))
                .putExtra("size", String.valueOf(row.get("size")))
                .putExtra("time", String.valueOf(row.get("time")))
                .putExtra("image", "https://image.woozooo.com/image/ico/" + row.get("ico"))
                .putExtra("url", "http" + AppHelper.extractText(pageUrl, "http", ".com/") + ".com/" + row.get("id"))
                .putExtra("position", position)
                .putExtra("list", JsonHelper.getGson().toJson(list));
    }

    /**
     * These static forwarders let classes outside this activity call its private handlers on a
     * given instance.
     */
    public static void onBackClick(AppDetailsActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void onDownloadClick(AppDetailsActivity activity, View view) {
        activity.onDownloadClick(view);
    }

    public static void onDialogShow(AppDetailsActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
        activity.onDialogShow(dialog, dialogInterface);
    }
}
