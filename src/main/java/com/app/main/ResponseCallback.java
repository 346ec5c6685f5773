package com.app.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.app.zhukjr22a.databinding.ActivityFirstBinding;
import com.app.zhukjr22a.databinding.DialogUnlockBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.HashMap;

import json.JsonHelper;

/**
 * 网络请求回调；caseId 0、1：每日早报的两个接口，2：启动页的远程配置，3：随机美女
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
            case 0:
                AppHelper.loadingDialog.dismiss();
                String image = newsImage((String) body);
                // A reply without an image falls back to the second endpoint, so case 0 never
                // shows an error itself.
                if (image == null) {
                    NewsActivity.callLoadNewsII((NewsActivity) activity);
                } else {
                    showNews(image);
                }
                break;
            case 1:
                // The second endpoint is read with newsImage, so it must reply in the same shape
                // as the first.
                image = newsImage((String) body);
                if (image == null) {
                    Toast.makeText(activity, "获取每日早报失败", Toast.LENGTH_SHORT).show();
                } else {
                    showNews(image);
                }
                break;
            case 2:
                onConfig((String) body);
                break;
            case 3:
                // Random beauty replies go through newsImage too, so that endpoint must answer as
                // {"data":{"image":...}}.
                image = newsImage((String) body);
                if (image == null) {
                    Toast.makeText(activity, "获取图片失败", Toast.LENGTH_SHORT).show();
                } else {
                    RandomBeautiesActivity.showImage((RandomBeautiesActivity) activity, image);
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (caseId) {
            case 0:
                // 第一个接口失败时换第二个
                AppHelper.loadingDialog.dismiss();
                // A failed request takes the same fallback as a reply without an image.
                NewsActivity.callLoadNewsII((NewsActivity) activity);
                break;
            case 1:
                Toast.makeText(activity, "获取每日早报失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // 没有配置无法使用，只能退出
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                        .setTitle("连接失败")
                        .setMessage("无法获取配置：" + e.getMessage())
                        .setCancelable(false)
                        .setPositiveButton("退出", null)
                        .show();
                // The listener is set after show because getButton returns null before that.
                // Replacing it also stops the button from dismissing the dialog by default.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new FirstActivityClickListener(this, 1));
                break;
            case 3:
                Toast.makeText(activity, "获取图片失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 早报图片地址：{"code":200,"data":{"image":...}}，不可用时为 null
     */
    private static String newsImage(String body) {
        try {
            Gson gson = JsonHelper.getGson();
            HashMap<String, Object> answer = gson.fromJson(body, new MapType().getType());
            // "data" is serialized and parsed again to get a map. An empty body or missing "data"
            // gives null here, and the NullPointerException is caught below.
            HashMap<String, Object> data = gson.fromJson(gson.toJson(answer.get("data")), new MapType().getType());
            Object image = data.get("image");
            // The value must start with "http", so both http and https pass; "" or "//host/a.png"
            // gives null.
            return image == null || !String.valueOf(image).startsWith("http") ? null : String.valueOf(image);
        } catch (JsonParseException | NullPointerException e) {
            return null;
        }
    }

    private void showNews(String image) {
        // The address is stored before the image is set.
        NewsActivity.setImageUrl((NewsActivity) activity, image);
        NewsActivity.callSetImage((NewsActivity) activity, image);
    }

    private void onConfig(String body) {
        FirstActivity firstActivity = (FirstActivity) activity;
        Gson gson = JsonHelper.getGson();
        Type mapType = new MapType().getType();
        Type listType = new MapListType().getType();
        // Nothing is caught here: a malformed body throws, and so does a missing "downloadTpi",
        // because getAsString is called on null.
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        // These static fields are read by other screens; RandomBeautiesActivity uses config and
        // downloadTpi.
        FirstActivity.config = gson.fromJson(root.get("config"), mapType);
        FirstActivity.downloadTpi = root.get("downloadTpi").getAsString();
        FirstActivity.lanzou = gson.fromJson(root.get("lanzou"), listType);
        FirstActivity.shortvideo_api = gson.fromJson(root.get("shortvideo_api"), listType);
        FirstActivity.atlas_api = gson.fromJson(root.get("atlas_api"), listType);
        FirstActivity.web = gson.fromJson(root.get("web"), listType);
        FirstActivity.videoparse_api = gson.fromJson(root.get("videoparse_api"), listType);
        FirstActivity.setItems(firstActivity, gson.fromJson(root.get("splash"), listType));

        ActivityFirstBinding binding = firstActivity.binding;
        firstActivity.runOnUiThread(new SwitchTask(0, firstActivity));
        binding.image.setOnClickListener(new FirstActivityClickListener(this, 0));
        // With a start password the keypad comes first; PasswordTextWatcher starts the countdown.
        if (!TextUtils.isEmpty(firstActivity.getSharedPreferences("sp", 0).getString("密码", ""))) {
            showUnlock(firstActivity);
            return;
        }
        // The first tick comes after 1 s, then one every 1 s. A TimerTask can be scheduled only
        // once, so this path may run once per task.
        FirstActivity.getTimer(firstActivity).schedule(FirstActivity.getTimerTask(firstActivity), 1000L, 1000L);
        // The button listener is only set on the path without a password.
        binding.materialbutton1.setOnClickListener(new FirstActivityClickListener(this, 2));
    }

    /**
     * 启动密码键盘；每个键的类型号按 UnlockKeypadListener 的顺序
     */
    private void showUnlock(FirstActivity firstActivity) {
        DialogUnlockBinding unlock = DialogUnlockBinding.inflate(firstActivity.getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(firstActivity).setView(unlock.getRoot())
                .setCancelable(false).create();
        // The array index is the type number, so the order matters: key5 is 0, key0 is 5,
        // keyDelete is 6, key1 is 7 and key4 is 10.
        View[] keys = {unlock.key5, unlock.key6, unlock.key7, unlock.key8, unlock.key9, unlock.key0,
                unlock.keyDelete, unlock.key1, unlock.key2, unlock.key3, unlock.key4};
        for (int type = 0; type < keys.length; type++) {
            keys[type].setOnClickListener(new UnlockKeypadListener(unlock, type));
        }
        unlock.textInputEditText2.addTextChangedListener(new PasswordTextWatcher(this, dialog));
        dialog.show();
    }
}
