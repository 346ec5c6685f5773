package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityShortVideoBinding;

import java.util.HashMap;

/**
 * 短视频解析（旧版）
 */
public class ShortVideoActivity_tmp extends BaseActivity<ActivityShortVideoBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void onDialogItemSelected(ShortVideoActivity_tmp activity, DialogInterface dialog, int which) {
    }

    public static void onBackClick(ShortVideoActivity_tmp activity, View view) {
        activity.onBackPressed();
    }

    public static void onParseClick(ShortVideoActivity_tmp activity, View view) {
    }

    public static void onPasteClick(ShortVideoActivity_tmp activity, View view) {
    }

    public void getVideoUrlWithQuery(String api, String requestMethod, HashMap<String, String> headers, HashMap<String, String> requestData, String url) {
    }
}
