package com.app.main;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityQqBindBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import qq.QqSignIn;

/**
 * QQ 绑定：登录 QQ 后把账号绑定在本机
 */
public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {

    private String nickname;

    @Override
    public void initActivity(Bundle bundle) {
        binding.login.setOnClickListener(new QqBindClickListener(this, 0));
        binding.unbind.setOnClickListener(new QqBindClickListener(this, 1));
        binding.bind.setOnClickListener(new QqBindClickListener(this, 2));
        showState();
    }

    private SharedPreferences sp() {
        // Mode 0 is private. ResponseCallback reads "密码" from this same "sp" file.
        return getSharedPreferences("sp", 0);
    }

    private void showState() {
        // An empty stored value means not bound. A binding takes precedence over the login state
        // in the label.
        String bound = sp().getString("绑定QQ", "");
        binding.state.setText(bound.isEmpty() ? (nickname == null ? "未登录" : "已登录：" + nickname) : "已绑定：" + bound);
    }

    /**
     * 解绑的确定
     */
    public static void onDialogItemSelected(QqBindActivity activity, DialogInterface dialog, int which) {
        // which is not checked: any call removes the binding.
        activity.sp().edit().remove("绑定QQ").apply();
        activity.showState();
        Toast.makeText(activity, "已解绑", Toast.LENGTH_SHORT).show();
    }

    public static void onQqLoginClick(QqBindActivity activity, View view) {
        QqSignIn.signIn(activity, (openid, nickname) -> {
            // The nickname lives only in this instance field, so a recreated activity starts
            // logged out again.
            activity.nickname = nickname;
            activity.showState();
        });
    }

    public static void onQqUnbindClick(QqBindActivity activity, View view) {
        // Same emptiness test as showState, so the two agree on what counts as bound.
        if (activity.sp().getString("绑定QQ", "").isEmpty()) {
            Toast.makeText(activity, "未绑定", Toast.LENGTH_SHORT).show();
            return;
        }
        new MaterialAlertDialogBuilder(activity).setTitle("解绑 QQ").setMessage("确定解除绑定吗？")
                .setPositiveButton("确定", new DialogClickDispatcher(3, activity)).setNegativeButton("取消", null).show();
    }

    public static void onQqBindClick(QqBindActivity activity, View view) {
        if (activity.nickname == null) {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The nickname is stored, not the openid. Binding again overwrites the earlier value.
        activity.sp().edit().putString("绑定QQ", activity.nickname).apply();
        activity.showState();
    }
}
