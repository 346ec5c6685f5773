package com.app.movie.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityPlayerBinding;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * 播放器：播放 url，标题 title，islive 为直播时用直播控制条
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        String url = getIntent().getStringExtra("url");
        // An empty or missing "url" closes the screen before any player is built. The return stops
        // the rest from running after finish().
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "视频地址为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        // A missing "title" extra becomes the text "null" through String.valueOf. islive defaults
        // to false.
        controller.addDefaultControlComponent(String.valueOf(getIntent().getCharSequenceExtra("title")), getIntent().getBooleanExtra("islive", false));
        binding.videoview.setVideoController(controller);
        binding.videoview.setUrl(url);
        binding.videoview.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy, so it holds no resources once the screen
        // is gone.
        binding.videoview.release();
    }

    @Override
    public void onBackPressed() {
        // The activity handles back only when the video view does not consume it.
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
