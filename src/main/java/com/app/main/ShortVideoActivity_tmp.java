package com.app.main;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityShortVideoBinding;
import com.app.zhukjr22a.databinding.ItemLinkBinding;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import json.JsonHelper;
import network.HttpRequest2;

/**
 * 短视频解析（旧版）：解析结果里的每个链接列成一行，可复制或下载
 */
public class ShortVideoActivity_tmp extends BaseActivity<ActivityShortVideoBinding> {

    /**
     * This is the index into FirstActivity.shortvideo_api. It starts at 0 and changes only when
     * the chooser reports a checked row.
     */
    private int position;

    @Override
    public void initActivity(Bundle bundle) {
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("短视频解析（旧版）");
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
        binding.subtitle.setText("解析结果里的每个链接都列在下面，可以复制或下载。");
        binding.textInputLayout1.setEndIconOnClickListener(v -> onPasteClick(this, v));
        binding.fab.setOnClickListener(v -> onParseClick(this, v));
        // 链接逐行列在结果面板里，不用播放器
        binding.videoview.setVisibility(View.GONE);
        binding.button1.setVisibility(View.GONE);
        binding.button2.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the chooser, not only item 0.
        AppHelper.chooseName(this, "解析接口", FirstActivity.shortvideo_api, position, new DialogClickDispatcher(7, this));
        return super.onOptionsItemSelected(item);
    }

    public static void onDialogItemSelected(ShortVideoActivity_tmp activity, DialogInterface dialog, int which) {
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // -1 means no row is checked, and the current interface is kept.
        if (checked != -1) {
            activity.position = checked;
            Toast.makeText(activity, "切换成功", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onBackClick(ShortVideoActivity_tmp activity, View view) {
        activity.onBackPressed();
    }

    /**
     * 用选中的接口解析输入的链接
     */
    public static void onParseClick(ShortVideoActivity_tmp activity, View view) {
        String link = String.valueOf(activity.binding.textInputEditText.getText());
        // Only empty input is rejected. Input of spaces alone is sent.
        if (TextUtils.isEmpty(link)) {
            activity.binding.textInputLayout1.setErrorEnabled(true);
            activity.binding.textInputLayout1.setError("输入不能为空");
            return;
        }
        // The first three children of linear are fixed. Only result rows after them are removed,
        // so with 5 children the last 2 go.
        activity.binding.linear.removeViews(3, activity.binding.linear.getChildCount() - 3);
        HashMap<String, Object> api = FirstActivity.shortvideo_api.get(activity.position);
        String url = String.valueOf(api.get("网址"));
        String method = String.valueOf(api.get("请求方式"));
        // The "请求头" value must be a JSON object of string pairs for this to parse.
        HashMap<String, String> headers = JsonHelper.getGson().fromJson(String.valueOf(api.get("请求头")), new TypeToken<HashMap<String, String>>() {
        }.getType());
        // Every "链接" in the parameter template is replaced with the encoded link before the
        // template is read as JSON.
        HashMap<String, String> params = JsonHelper.getGson().fromJson(String.valueOf(api.get("请求参数")).replace("链接", AppHelper.encodeUrl(link)),
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        AppHelper.showLoading(activity);
        VideoUrlCallback callback = new VideoUrlCallback(activity, url, method, headers, params, link, 1);
        // Only the exact string "POST" sends a POST. Any other value, including "post", sends a
        // GET with params as the query.
        if (method.equals("POST")) {
            HttpRequest2 request = HttpRequest2.post();
            request.apiUrl = url;
            request.headers = headers;
            request.params = params;
            request.send().enqueue(callback);
        } else {
            HttpRequest2.get(url, params, headers).enqueue(callback);
        }
    }

    public static void onPasteClick(ShortVideoActivity_tmp activity, View view) {
        activity.binding.textInputEditText.setText(AppHelper.getClipboardText(activity));
    }

    /**
     * 第二次查询：参数拼在地址上
     */
    public void getVideoUrlWithQuery(String api, String requestMethod, HashMap<String, String> headers, HashMap<String, String> requestData, String url) {
        // Uri.Builder encodes each key and value as it appends them. The query is therefore in the
        // URL, and get receives null params.
        Uri.Builder builder = Uri.parse(api).buildUpon();
        for (Map.Entry<String, String> entry : requestData.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        AppHelper.showLoading(this);
        HttpRequest2.get(builder.build().toString(), null, headers).enqueue(new ShortVideoParseCallback(this, 0));
    }

    /**
     * 结果面板里加一行链接：复制、下载
     */
    public static void addLink(ShortVideoActivity_tmp activity, String link, View.OnClickListener copy, View.OnClickListener download) {
        // With attachToRoot true, each new row is added after all existing rows.
        ItemLinkBinding row = ItemLinkBinding.inflate(activity.getLayoutInflater(), activity.binding.linear, true);
        row.name.setText(AppHelper.decodeUrl("http" + link.replace("\\", "")));
        row.button1.setOnClickListener(copy);
        row.button2.setText("下载");
        row.button2.setOnClickListener(download);
        // The panel becomes visible once the first row is added.
        activity.binding.linear.setVisibility(View.VISIBLE);
    }
}
