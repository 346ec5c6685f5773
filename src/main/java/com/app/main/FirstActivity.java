package com.app.main;

import android.content.Intent;
import android.os.Bundle;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityFirstBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import appstate.AppStateHolder;
import network.HttpRequest2;

/**
 * 启动页：加载远程配置，倒计时后进入主界面
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

    /**
     * Shared static state for the whole app. MainActivity reads config and web, and LanzouActivity
     * reads lanzou. Each list stays empty until something adds to it, and then the loops over it
     * do nothing.
     */
    public static HashMap<String, Object> config = new HashMap<>();
    public static String downloadTpi;
    public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> atlas_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> web = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> videoparse_api = new ArrayList<>();

    private final Timer timer = new Timer();
    private final TimerTask timerTask = new SplashTimerTask(this);
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    int index;
    private int countdown = 3;

    @Override
    public void initActivity(Bundle bundle) {
        AppStateHolder.getInstance().downloadDir = AppHelper.getDownloadPath() + "/" + getString(R.string.app_name);
        // Shows the starting value of 3 before the first tick lowers it.
        binding.materialbutton1.setText("跳过 " + countdown);
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = getString(R.string.config_url);
        request.send().enqueue(new ResponseCallback(this, 2));
    }

    public static Timer getTimer(FirstActivity activity) {
        return activity.timer;
    }

    public static TimerTask getTimerTask(FirstActivity activity) {
        return activity.timerTask;
    }

    public static ArrayList<HashMap<String, Object>> getItems(FirstActivity activity) {
        return activity.items;
    }

    public static int getIndex(FirstActivity activity) {
        return activity.index;
    }

    /**
     * 从配置的启动页列表中随机选一条
     */
    static void setItems(FirstActivity activity, ArrayList<HashMap<String, Object>> items) {
        activity.items = items;
        // items must not be empty, because nextInt(0) throws IllegalArgumentException. Otherwise
        // index lies in 0 to size - 1.
        activity.index = new Random().nextInt(items.size());
    }

    /**
     * 显示启动页图片和文字
     */
    public static void showItem(FirstActivity activity, HashMap<String, Object> item) {
        // A missing key becomes the string "null" through String.valueOf, both for the image and
        // for the text.
        Glide.with(activity).load(String.valueOf(item.get("图片"))).into(activity.binding.image);
        activity.binding.text.setText(String.valueOf(item.get("文字")));
    }

    /**
     * 倒计时每秒一次，到 0 时进入主界面
     */
    public static void countDown(FirstActivity activity) {
        // Extra ticks after reaching 0 return here, so the count never goes negative and
        // MainActivity is started only once.
        if (activity.countdown <= 0) {
            return;
        }
        activity.countdown--;
        activity.binding.materialbutton1.setText("跳过 " + activity.countdown);
        if (activity.countdown == 0) {
            // The timer is cancelled before the next screen starts. Starting from 3, the third
            // call shows "跳过 0" and leaves.
            activity.timer.cancel();
            activity.startActivity(new Intent(activity.context, MainActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any pending tick from touching a destroyed screen. Timer.cancel has no effect if
        // countDown already called it.
        timer.cancel();
        super.onDestroy();
    }
}
