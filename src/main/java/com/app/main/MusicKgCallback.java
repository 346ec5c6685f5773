package com.app.main;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashMap;

import json.JsonHelper;

/**
 * 酷狗一首歌的播放地址：交给播放器，准备好后开始播放
 */
public class MusicKgCallback extends ResponseBodyParser {

    public final MusicKgHolder holder;

    public MusicKgCallback(MusicKgHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object body) {
        MediaPlayer player = MusicKgActivity_tmp.getPlayer(holder.activity);
        try {
            // The body must be a JSON object string; a missing "url" reaches setDataSource as the
            // text "null".
            HashMap<String, Object> song = JsonHelper.getGson().fromJson((String) body, new MapType().getType());
            // setDataSource is only allowed on an idle player, so reset comes first when a song
            // was loaded before.
            player.reset();
            player.setDataSource(String.valueOf(song.get("url")));
            player.setOnPreparedListener(new PlaybackPreparedListener(1, this));
            // Returning true marks the error handled, so the completion listener is not called
            // afterwards.
            player.setOnErrorListener((mp, what, extra) -> {
                onFailure(null);
                return true;
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppHelper.loadingDialog.dismiss();
        Toast.makeText(holder.activity, "获取歌曲失败", Toast.LENGTH_SHORT).show();
    }
}
