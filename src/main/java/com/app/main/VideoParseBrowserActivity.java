package com.app.main;

import android.content.DialogInterface;
import android.os.Bundle;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityVideoParseBrowserBinding;
import com.just.agentweb.AgentWeb;

/**
 * 视频解析浏览器
 */
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

    @Override
    public void initActivity(Bundle bundle) {
    }

    public static void onDialogItemSelected(VideoParseBrowserActivity activity, DialogInterface dialog, int which) {
    }

    private AgentWeb agentWeb = null;

    public static AgentWeb getAgentWeb(VideoParseBrowserActivity owner) {
        return owner.agentWeb;
    }
}
