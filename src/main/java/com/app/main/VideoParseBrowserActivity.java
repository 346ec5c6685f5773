package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.music.notification.NotificationState;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityVideoParseBrowserBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;

import app.sniff.SniffingCallback;
import app.sniff.SniffingVideo;
import app.sniff.VideoSniffer;
import clipboard.ClipboardText;

/**
 * 视频解析浏览器：浏览网页，用解析线路嗅探当前网页的视频
 */
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> implements SniffingCallback {

    private int line;
    private VideoSniffer sniffer;

    @Override
    public void initActivity(Bundle bundle) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // -1 is MATCH_PARENT for both width and height. The start page comes from the "网址" extra.
        agentWeb = AgentWeb.with(this).setAgentWebParent(binding.web, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator().setWebChromeClient(new VideoParseWebChromeClient(this))
                .createAgentWeb().ready().go(getIntent().getStringExtra("网址"));
        sniffer = new VideoSniffer(this);
        sniffer.callback = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "解析").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, "切换接口").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // The page currently shown is sniffed, not the start URL, so links followed in the
            // browser are the ones sent.
            VideoParseActivity.sniff(this, sniffer, line, agentWeb.getWebCreator().getWebView().getUrl());
        } else if (item.getItemId() == 1) {
            AppHelper.chooseName(this, "切换接口", FirstActivity.videoparse_api, line, new DialogClickDispatcher(9, this));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 找到视频：播放、下载或复制
     */
    @Override
    public void onSniffingSuccess(SniffingVideo video) {
        AppHelper.loadingDialog.dismiss();
        // Only the activity field is set. The state object carries this activity to the show
        // dispatcher.
        NotificationState state = new NotificationState(0, "");
        state.activity = this;
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setTitle("发现视频").setMessage(video.getUrl())
                .setPositiveButton("播放", null).setNegativeButton("下载", null).setNeutralButton("复制", null).create();
        dialog.setOnShowListener(new DialogShowDispatcher(state, dialog, new ClipboardText(video.getUrl()), 2));
        dialog.show();
    }

    @Override
    public void onSniffingFailed() {
        AppHelper.loadingDialog.dismiss();
        Toast.makeText(this, "解析失败", Toast.LENGTH_SHORT).show();
    }

    public static void onDialogItemSelected(VideoParseBrowserActivity activity, DialogInterface dialog, int which) {
        // -1 means no row is checked, and the current line is kept.
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checked != -1) {
            activity.line = checked;
            Toast.makeText(activity, "切换成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This is null until initActivity runs, so getAgentWeb returns null before then.
     */
    private AgentWeb agentWeb = null;

    public static AgentWeb getAgentWeb(VideoParseBrowserActivity owner) {
        return owner.agentWeb;
    }
}
