package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.ActivityFirstBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 网络请求回调；caseId 2：启动页的远程配置
 */
public final class ResponseCallback extends ResponseBodyParser {

    public final BaseActivity activity;
    public final int caseId;

    public ResponseCallback(BaseActivity activity, int caseId) {
        super(1);
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onSuccess(Object body) {
        switch (caseId) {
            case 2:
                onConfig((String) body);
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (caseId) {
            case 2:
                // 没有配置无法使用，只能退出
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                        .setTitle("连接失败")
                        .setMessage("无法获取配置：" + e.getMessage())
                        .setCancelable(false)
                        .setPositiveButton("退出", null)
                        .show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new FirstActivityClickListener(this, 1));
                break;
        }
    }

    private void onConfig(String body) {
        FirstActivity firstActivity = (FirstActivity) activity;
        Gson gson = new Gson();
        Type mapType = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        FirstActivity.config = gson.fromJson(root.get("config"), mapType);
        FirstActivity.downloadTpi = root.get("downloadTpi").getAsString();
        FirstActivity.lanzou = gson.fromJson(root.get("lanzou"), listType);
        FirstActivity.shortvideo_api = gson.fromJson(root.get("shortvideo_api"), listType);
        FirstActivity.atlas_api = gson.fromJson(root.get("atlas_api"), listType);
        FirstActivity.setItems(firstActivity, gson.fromJson(root.get("splash"), listType));

        ActivityFirstBinding binding = firstActivity.binding;
        FirstActivity.showItem(firstActivity, FirstActivity.getItems(firstActivity).get(FirstActivity.getIndex(firstActivity)));
        binding.image.setOnClickListener(new FirstActivityClickListener(this, 0));
        FirstActivity.getTimer(firstActivity).schedule(FirstActivity.getTimerTask(firstActivity), 1000L, 1000L);
        binding.materialbutton1.setOnClickListener(new FirstActivityClickListener(this, 2));
    }
}
