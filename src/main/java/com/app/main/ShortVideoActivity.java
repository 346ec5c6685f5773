/*
 * Parses a short-video share link through a selectable third-party parsing interface, plays the
 * resulting video and offers copy and download actions for it. onParseClick reads the request
 * method, headers and parameter template of the entry at position in FirstActivity.shortvideo_api
 * and hands them to getVideoUrl. getVideoUrl sends a GET or POST request whose callback returns
 * the body through handleResponse; each http link found in it is resolved and passed to playVideo.
 * playVideo starts the player and rebinds the copy and download buttons to that link. The fields
 * api and position always change together, and mFileName is renewed on each playVideo so the next
 * local download gets a fresh name.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityShortVideoBinding;
import com.app.zhukjr22a.databinding.DialogPermissionBinding;
import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import callback.PermissionCallback;
import json.JsonHelper;
import app.net.GetRequest;
import permission.PermissionRequest;
import network.HttpRequest2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Layout views come from the generated binding held by BaseActivity, and initActivity is the setup
 * hook this class overrides.
 */
public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
    /**
     * Base URL of the selected interface, read from the entry's "网址" value; it stays null when the
     * interface list is empty.
     */
    private String api;

    private StandardVideoController controller;

    /**
     * Index of the selected entry in FirstActivity.shortvideo_api. It preselects the choice dialog
     * and picks the request method, headers and parameters in onParseClick, so it must match api.
     * It starts at 0, in line with api being read from entry 0.
     */
    private int position = 0;
    /**
     * Empty until refreshFileName runs, which happens only once a video has played, before any
     * download button is active.
     */
    private String mFileName = "";

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        // 主题栏（非夜间模式时使用深色图标）
        ImmersionBar immersionBar = ImmersionBar.with(ShortVideoActivity.this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("短视频解析");
        binding.toolbar.setSubtitle("如果不能使用，请切换接口");
        binding.subtitle.setText("1.点击右上角可以切换接口\n" + "2.如果解析失败请更换接口\n" + "3.只能解析视频，不支持图片\n" + "(支持各大平台，抖音，快手，小红书，最右，皮皮虾，火山，微博）等等平台");
        // 主题栏点击事件
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        //视频播放器
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // 视频控制器
        controller = new StandardVideoController(this);
        TitleView titleView = new TitleView(this);
        controller.addControlComponent(titleView);
        CompleteView completeView = new CompleteView(this);
        controller.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);
        controller.addControlComponent(errorView);
        PrepareView prepareView = new PrepareView(this);
        controller.addControlComponent(prepareView);
        VodControlView vodControlView = new VodControlView(this);
        controller.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(this);
        controller.addControlComponent(gestureView);
        binding.videoview.setVideoController(controller);

        // 默认api
        try {
            // If the api list is empty, the exception is caught and api stays null, so a parse
            // click then only says that it failed.
            api = String.valueOf(FirstActivity.shortvideo_api.get(0).get("网址"));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // 设置统一监听
        binding.textInputEditText.addTextChangedListener(new InputTextWatcher(this, 6));
        // The floating button starts a parse and the input layout's end icon fills the field from
        // the clipboard; both go through the private handlers below.
        binding.fab.setOnClickListener(v -> onParseClick(v));
        binding.textInputLayout1.setEndIconOnClickListener(v -> onPasteClick(v));
    }

    /**
     * In full screen, back forces portrait orientation and leaves full screen while the activity
     * stays open.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // The super call, which finishes the activity, runs only when not in full screen.
        //退出全面播放
        if (!binding.videoview.isFullScreen()) {
            super.onBackPressed();
            supportFinishAfterTransition();
        } else {
            // 获得系统Activity
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                //退出全屏播放
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Ids 0 and 1 are the ones added in onCreateOptionsMenu.
        if (id == 0) {
            // API信息存入数组
            String[] data = new String[FirstActivity.shortvideo_api.size()];
            for (int i = 0; i < FirstActivity.shortvideo_api.size(); i++) {
                data[i] = (String.valueOf(FirstActivity.shortvideo_api.get(i).get("名称")));
            }
            // 解析接口选择对话框
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", (di, which) -> onApiItemSelected(di, which)).setNegativeButton("取消", null).setSingleChoiceItems(data, position, null).create();
            dialog.setTitle("解析接口");
            dialog.show();
        }
        // 下载管理
        if (id == 1) {
            this.startActivity(new Intent(context, DownActivity.class));
        }
        // Both handled ids still fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /* 菜单 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 切换接口
        menu.add(0, 0, 0, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // 下载管理
        menu.add(0, 1, 0, "下载管理").setIcon(R.drawable.ic_down).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Item ids 0 and 1 added above are matched in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed, paused in onPause and resumed in
        // onResume, so playback follows the activity's visibility.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * Reached from the snackbar's action and from the static wrapper below; it opens the download
     * list screen.
     */
    private void onOpenDownloadsClick(View view) {
        ActivityOptions.makeSceneTransitionAnimation((Activity) context, view, "transition");
        this.startActivity(new Intent(context, DownActivity.class));
    }

    // 切换解析接口
    private void onApiItemSelected(DialogInterface dialog, int which) {
        // -1 means no row is checked. Otherwise the interface URL and position are both taken from
        // the same checked row; choosing the third row, for example, sets position to 2 and api to
        // entry 2's "网址".
        if (((AlertDialog) dialog).getListView().getCheckedItemPosition() != -1) {
            api = String.valueOf(FirstActivity.shortvideo_api.get(((AlertDialog) dialog).getListView().getCheckedItemPosition()).get("网址"));
            position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
        }
    }

    /* TextInputLayout尾部图标点击事件 */
    // 粘贴
    private void onPasteClick(View view) {
        // Replaces whatever the field held with the text returned by AppHelper.getClipboardText.
        binding.textInputEditText.setText(AppHelper.getClipboardText(context));
    }

    /* 悬浮按钮点击事件 */
    // 解析
    private void onParseClick(View view) {
        // Without any interface there is nothing to parse with.
        if (api == null) {
            Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 是否为空
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            // In the parameter template the placeholder "链接" is replaced by the URL-encoded input
            // before the JSON is parsed into a map. A template {"url":"链接"} therefore becomes
            // {"url":"<encoded input>"}. Headers are parsed from the same entry, and the raw input
            // is passed last.
            getVideoUrl(api, String.valueOf(FirstActivity.shortvideo_api.get(position).get("请求方式")), JsonHelper.getGson().fromJson(String.valueOf(FirstActivity.shortvideo_api.get(position).get("请求头")), new TypeToken<HashMap<String, String>>() {
            }.getType()), JsonHelper.getGson().fromJson(String.valueOf(FirstActivity.shortvideo_api.get(position).get("请求参数")).replace("链接", AppHelper.encodeUrl(String.valueOf(binding.textInputEditText.getText()))), new TypeToken<HashMap<String, String>>() {
            }.getType()), String.valueOf(binding.textInputEditText.getText()));
        } else {
            // Empty input sends no request and only marks the layout with an error.
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError("输入不能为空");
        }
    }

    // 处理解析接口返回的内容
    private void handleVideoResponse(String response) {
        // A body without "http" anywhere counts as a failure: the result area is hidden with an
        // animated transition and a toast is shown.
        if (!response.contains("http")) {
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.linear.setVisibility(View.INVISIBLE);
            Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 按 "http" 拆分出所有视频地址
        String[] parts = AppHelper.extractText(response, "http", "").split("http");
        for (String part : parts) {
            processVideoUrl("http" + part.replace("\\", ""));
        }
    }

    private void processVideoUrl(String url) {
        // Playback starts from whatever URL AppHelper.resolveUrl delivers to the callback. With
        // several links, each callback replaces the player's URL set by the one before.
        AppHelper.resolveUrl(url, realUrl -> playVideo(realUrl));
    }

    /* DialogListener */
    private void onCopyLinkClick(AlertDialog dialog, String url, View view) {
        // Copy action of the download-choice dialog; it dismisses the dialog first, since its
        // custom button listeners replace the default dismissal.
        dialog.dismiss();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("clipboard", url);
        cm.setPrimaryClip(data);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    private void onOpenInBrowserClick(AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        // Android系统的 ‘隐式 Intent’ 进行调用
        Uri uri = Uri.parse(url);
        Intent webIntent = new Intent();
        webIntent.setAction(Intent.ACTION_VIEW);
        webIntent.setData(uri);
        startActivity(webIntent);
    }

    private void onLocalDownloadClick(AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        Log.d("XLog", "downloadVideo");
        // The target is <download path>/<app name>/视频/<mFileName>, for example ending in
        // "视频/Video-14-03-22-517.mp4".
        String path = AppHelper.getDownloadPath() + "/" + getString(R.string.app_name) + "/视频" + "/" + mFileName;
        // Queues the link with the Aria download library, tagged with the extend field "视频" and
        // written to the path above; a snackbar then links to the download list.
        Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField("视频").setFilePath(path).create();
        showDownloadSnackbar();
    }

    /* DialogShowListener */
    private void onChoiceDialogShow(AlertDialog dialog, String url, DialogInterface dialogdata) {
        // Buttons are wired here because getButton returns them only once the dialog is shown.
        // Setting click listeners directly stops the dialog from closing by itself, so each
        // handler dismisses it.
        Button button1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button button3 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        button1.setOnClickListener(v -> onLocalDownloadClick(dialog, url, v));
        button2.setOnClickListener(v -> onOpenInBrowserClick(dialog, url, v));
        button3.setOnClickListener(v -> onCopyLinkClick(dialog, url, v));
    }

    /* DialogDismissListener */
    private static void onCancelPermissionClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onGrantStorageClick(AlertDialog dialog, View view) {
        // Requests MANAGE_EXTERNAL_STORAGE; the result goes to PermissionCallback, which receives
        // this activity and the permission dialog.
        PermissionRequest permissions = new PermissionRequest(this);
        permissions.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissions.request(new PermissionCallback(3, this, dialog));
    }

    private void playVideo(String url) {
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // Shows the result area, starts the new URL, and binds the copy and download buttons to
        // that same URL.
        binding.linear.setVisibility(View.VISIBLE);
        Toast.makeText(context, "解析成功", Toast.LENGTH_SHORT).show();
        binding.videoview.setUrl(url);
        binding.videoview.start();
        setupButtons(url);
    }

    /* 下载选择对话框 */
    private void showDownloadChoice(String url) {
        // Null listeners here only create the three buttons; their real handlers are attached in
        // onChoiceDialogShow.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setPositiveButton("本地下载", null).setNegativeButton("浏览器下载", null).setNeutralButton("复制链接", null).create();
        dialog.setTitle("下载方式");
        dialog.setMessage(FirstActivity.downloadTpi);
        dialog.setOnShowListener(di -> onChoiceDialogShow(dialog, url, di));
        dialog.show();
        // The window is widened to full width after show(), once the dialog's window has been set
        // up.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);

    }

    // 显示权限对话框
    private void getPermission(String url) {
        // This local binding belongs to the permission dialog's layout and shadows the activity's
        // binding field within this method.
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
        binding.lottie.setAnimation("file.json");
        binding.title.setText("储存权限");
        binding.subTitle.setText("软件需要申请 \"手机储存\" 权限后，才能够正常使用，此权限用于保存文件与文件操作等");
        binding.button1.setText("取消");
        binding.button2.setText("授权");
        binding.button1.setOnClickListener(v -> onCancelPermissionClick(dialog, v));
        binding.button2.setOnClickListener(v -> onGrantStorageClick(dialog, v));
    }

    // 下载视频
    @SuppressLint("SimpleDateFormat")
    private void downloadVideo(String url) {
        // Posts the dialog to the main thread; when already called there, runOnUiThread runs it
        // immediately.
        runOnUiThread(() -> showDownloadChoice(url));
    }

    private void refreshFileName() {
        // Only the time of day is used: at 14:03:22.517 the name is "Video-14-03-22-517.mp4", so
        // names from different days can repeat.
        mFileName = "Video-" + new SimpleDateFormat("HH-mm-ss-SSS").format(new Date()) + ".mp4";
    }

    private void onDownloadClick(String url, View view) {
        // Without storage permission the explanation dialog is shown instead of the download
        // choice.
        if (!PermissionRequest.hasPermission(ShortVideoActivity.this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            getPermission(url);
        } else {
            downloadVideo(url);
        }

    }

    private void onCopyClick(String url, View view) {
        try {
            // Uses the clicked view's context for the clipboard; any exception is only printed and
            // no toast appears.
            ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("clipboard", url);
            cm.setPrimaryClip(data);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupButtons(String url) {
        // Called on every successful play, so both buttons always act on the most recently played
        // URL, and the file name is renewed in between.
        binding.button1.setOnClickListener(v -> onCopyClick(url, v));
        refreshFileName();
        binding.button2.setOnClickListener(v -> onDownloadClick(url, v));
    }

    // 获取视频
    private void getVideoUrl(String api, String requestMethod, HashMap<String, String> headers, HashMap<String, String> requestData, String url) {
        // Any current playback is released and a loading indicator is shown before the request
        // starts.
        binding.videoview.release();
        AppHelper.showLoading(context);
        VideoUrlCallback callback = new VideoUrlCallback(this, api, requestMethod, headers, requestData, url, 0);
        // Only the exact strings "GET" and "POST" send a request; any other method sends nothing.
        if (requestMethod.equals("GET")) {
            // 给网址添加参数
            if (requestData != null && api != null && !requestData.isEmpty()) {
                Uri.Builder builder = Uri.parse(api).buildUpon();
                for (String key : requestData.keySet()) {
                    // The template already holds the encoded link, which appendQueryParameter
                    // would encode a second time.
                    builder.appendQueryParameter(key, AppHelper.decodeUrl(requestData.get(key)));
                }
                api = builder.build().toString();
            }
            GetRequest request = new GetRequest(api, requestData, headers);
            request.newBuilder().enqueue(callback);
        } else if (requestMethod.equals("POST")) {
            HttpRequest2 request = HttpRequest2.post();
            request.headers = headers;
            request.params = requestData;
            request.apiUrl = api;
            request.send().enqueue(callback);
        }
    }

    // 提示已添加到下载列表
    private void showDownloadSnackbar() {
        Snackbar wrapper = Snackbar.make(binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG);
        wrapper.setAction("前往", v -> onOpenDownloadsClick(v));
        wrapper.show();
    }

    public void getVideoUrlWithQuery(String api, String requestMethod, HashMap<String, String> headers, HashMap<String, String> requestData, String url) {
        // 给网址添加参数
        StringBuilder builder = new StringBuilder(api + "?");
        for (Map.Entry<String, String> entry: requestData.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // 生成新的网址
        String newApi = builder.substring(0, builder.length() - 1);
        Log.d("XLog", "newApi:" + newApi);
        HttpRequest2.get(newApi, requestData, headers).enqueue(new QueryResponseCallback(this, 7));
    }

    /**
     * These static wrappers forward to the private handlers, so code that holds an instance can
     * trigger them.
     */
    public static void onBackClick(ShortVideoActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onOpenDownloadsClick(ShortVideoActivity activity, View view) {
        activity.onOpenDownloadsClick(view);
    }

    public static void onCopyClick(ShortVideoActivity activity, String url, View view) {
        activity.onCopyClick(url, view);
    }

    public static void onDownloadClick(ShortVideoActivity activity, String url, View view) {
        activity.onDownloadClick(url, view);
    }

    /**
     * Entry point for the parse response body, which goes on to handleVideoResponse and may lead
     * to playback.
     */
    public static void handleResponse(ShortVideoActivity activity, String response) {
        activity.handleVideoResponse(response);
    }

    public static void onDialogPositiveClick(ShortVideoActivity activity, AlertDialog dialog, String url, View view) {
        activity.onLocalDownloadClick(dialog, url, view);
    }

    public static void onDialogNegativeClick(ShortVideoActivity activity, AlertDialog dialog, String url, View view) {
        activity.onOpenInBrowserClick(dialog, url, view);
    }

    public static void onDialogNeutralClick(ShortVideoActivity activity, AlertDialog dialog, String url, View view) {
        activity.onCopyLinkClick(dialog, url, view);
    }

    public static void onApiItemSelected(ShortVideoActivity activity, DialogInterface dialog, int which) {
        activity.onApiItemSelected(dialog, which);
    }

    public static void onChoiceDialogShow(ShortVideoActivity activity, AlertDialog dialog, String url, DialogInterface dialogInterface) {
        activity.onChoiceDialogShow(dialog, url, dialogInterface);
    }

    public static void onParseClick(ShortVideoActivity activity, View view) {
        activity.onParseClick(view);
    }

    public static void onPasteClick(ShortVideoActivity activity, View view) {
        activity.onPasteClick(view);
    }
}
