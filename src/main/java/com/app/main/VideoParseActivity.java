package com.app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityVideoParseBinding;
import com.lxj.xpopup.core.DrawerPopupView;

/**
 * 视频解析
 */
public class VideoParseActivity extends BaseActivity<ActivityVideoParseBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void onDialogItemSelected(VideoParseActivity activity, DialogInterface dialog, int which) {
    }

    public static void onPasteClick(VideoParseActivity activity, View view) {
    }

    public static void onParseClick(VideoParseActivity activity, View view) {
    }

    public static void onClearClick(VideoParseActivity activity, View view) {
    }

    public static void onDownloadClick(VideoParseActivity activity, View view) {
    }

    public static void onOpenDownloadsClick(VideoParseActivity activity, View view) {
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }

    /**
     * 侧边菜单
     */
    public static class CustomDrawerPopupView extends DrawerPopupView {

        public CustomDrawerPopupView(Context context) {
            super(context);
        }

        public static void handleFirst(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
        }

        public static void handleSecond(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
        }

        public static void handleThird(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
        }

        public static void handleFourth(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
        }

        public static void handleFifth(CustomDrawerPopupView popup, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, View view) {
        }
    }
}
