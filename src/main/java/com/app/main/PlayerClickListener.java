package com.app.main;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 播放器按钮：播放或暂停
 */
public class PlayerClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final MediaPlayer player;

    public PlayerClickListener(int type, Object owner, MediaPlayer player) {
        this.type = type;
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // The button toggles from the player's current state, not from the icon.
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // The icon is picked after the toggle by reading isPlaying again. Type 5 requires owner to
        // be a MusicKgCallback.
        if (type == 5) {
            // 酷狗播放条的按钮跟着换图标
            ((MusicKgCallback) owner).holder.activity.binding.play.setImageResource(player.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }
}
