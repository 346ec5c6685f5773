package com.app.main;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.base.BaseActivity;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.databinding.ActivityMusicKgBinding;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.slider.Slider;

import me.wcy.lrcview.LrcView;
import network.HttpRequest2;

/**
 * 酷狗音乐（旧版）
 */
public class MusicKgActivity_tmp extends BaseActivity<ActivityMusicKgBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        // The dropdown order is the order of qualities, so a picked position doubles as the
        // qualityIndex value.
        binding.quality.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, qualities));
        // Passing false keeps setText from filtering the dropdown, so all three qualities stay
        // listed; qualityIndex starts at 0, so "128" shows first.
        binding.quality.setText(qualities[qualityIndex], false);
        binding.quality.setOnItemClickListener(new ItemClickDispatcher(this, 1));
        // Returning true consumes every editor action, so any keyboard action key runs a search.
        binding.textInputEditText1.setOnEditorActionListener((view, actionId, event) -> {
            search();
            return true;
        });
        // 播放条先藏在底下，开始播放时滑上来
        binding.bottom.post(() -> ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) binding.bottom.getLayoutParams())
                .getBehavior()).slideDown(binding.bottom));
        progressRunnable = new SwitchTask(2, this);
    }

    /**
     * 按关键词和音质搜索
     */
    private void search() {
        String keyword = String.valueOf(binding.textInputEditText1.getText());
        // Only an empty string is rejected; a keyword of spaces is still sent, URL-encoded.
        if (keyword.isEmpty()) {
            binding.textInputEditText1.setError("输入不能为空");
            return;
        }
        AppHelper.showLoading(this);
        // The quality value goes into the query as it is; only the keyword is encoded. num=50 asks
        // for up to 50 results.
        HttpRequest2.get("https://www.hhlqilongzhu.cn/api/dg_kugouSQ.php?type=json&quality=" + qualities[qualityIndex]
                + "&num=50&msg=" + AppHelper.encodeUrl(keyword), null, null).enqueue(new MusicKgHolder(this));
    }

    @Override
    protected void onDestroy() {
        // Pending handler tasks are cleared before the player is released, so none of them runs
        // against a released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
        super.onDestroy();
    }

    /**
     * One player serves every song on this screen; MusicKgCallback resets it before each new
     * source.
     */
    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(MusicKgActivity_tmp owner) {
        return owner.player;
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(MusicKgActivity_tmp owner) {
        return owner.handler;
    }

    private Slider slider = null;

    public static Slider getSlider(MusicKgActivity_tmp owner) {
        return owner.slider;
    }

    private LrcView lyricView = null;

    public static LrcView getLyricView(MusicKgActivity_tmp owner) {
        return owner.lyricView;
    }

    private boolean seekable = true;

    public static boolean isSeekable(MusicKgActivity_tmp owner) {
        return owner.seekable;
    }

    public static void onDialogDismiss(MusicKgActivity_tmp activity, DialogInterface dialog) {
    }

    public static void onOptionSelected(MusicKgActivity_tmp activity, int position) {
        // The position is stored without a range check; the next search reads qualities[position],
        // so it must be 0 to 2.
        activity.qualityIndex = position;
    }

    /**
     * Positions must match the dropdown; each value is sent verbatim as the quality parameter.
     */
    private String[] qualities = new String[] {"128", "320", "flac"};

    public static String[] getQualities(MusicKgActivity_tmp owner) {
        return owner.qualities;
    }

    private int qualityIndex = 0;

    public static int getQualityIndex(MusicKgActivity_tmp owner) {
        return owner.qualityIndex;
    }

    private Runnable progressRunnable = null;

    public static Runnable getProgressRunnable(MusicKgActivity_tmp owner) {
        return owner.progressRunnable;
    }
}
