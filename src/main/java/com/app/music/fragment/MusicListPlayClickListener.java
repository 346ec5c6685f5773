/*
 * Starts playback when a song row is tapped. It rebuilds the shared MusicQueue from the whole list
 * stored on the host's fragment, with one playable MediaItem per song. It also publishes that list
 * as MusicActivity.playList, records the tapped position, and then sends play() through the shared
 * media controller. The queue, list and position are all written before the play command is
 * issued.
 */
package com.app.music.fragment;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.music.activity.MusicActivity;
import com.app.music.adapter.SongListCallback;
import com.app.music.notification.MusicQueue;
import com.app.music.notification.NotificationState;
import com.app.base.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicListPlayClickListener implements OnItemClickListener, SongListCallback {
    @NonNull
    public final MusicListHost owner;

    public MusicListPlayClickListener(@NonNull MusicListHost owner) {
        this.owner = owner;
    }

    /**
     * 音乐播放点击事件
     */
    @Override
    public void onItemClick(@SuppressWarnings("unused") @NonNull View view, int position, Object data) {
        HashMap<String, Object> hash = (HashMap<String, Object>) data;
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        MusicListFragment fragment = owner.fragment;
        // Items are added in list order, so the tapped row's position is also its index in the
        // queue. Tapping row 3 plays the fourth item.
        for (HashMap<String, Object> item : MusicListFragment.getListmap(fragment)) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            // String.valueOf turns a missing key into the text "null" instead of failing.
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(item.get("name")));
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(item.get("artist")));
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(item.get("id")));
            MediaMetadataCompat mediaMetadata = builder.build();
            mediaItems.add(new MediaBrowserCompat.MediaItem(mediaMetadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        // This replaces the whole queue rather than appending to it, so the previous queue is
        // discarded on every tap.
        MusicQueue.getInstance().mediaItems = mediaItems;
        // The raw maps are shared as well, in the same order as the queue items.
        MusicActivity.playList = MusicListFragment.getListmap(fragment);
        MusicQueue.getInstance().position = position;
        // The controller comes from shared notification state and is cast without a check; it must
        // be set before any row is tapped.
        MediaControllerCompat mediaController = (MediaControllerCompat) NotificationState.getInstance().mediaController;
        mediaController.getTransportControls().play();
    }

}
