package com.app.music.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.app.main.FirstActivity;
import com.app.utils.AppHelper;
import com.app.utils.ResponseBodyParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import network.HttpRequest2;

/**
 * 音乐播放服务：播放 MusicQueue 当前位置的歌曲，会话的信息和播放状态跟着播放器走
 */
public class MusicService extends MediaBrowserServiceCompat {

    private MediaSessionCompat session;
    /**
     * One player lives as long as the service. It is reset before each new song.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaDescriptionCompat playing;
    /**
     * Last state published to the session. play() and onPause decide what to do from it.
     */
    private int state = PlaybackStateCompat.STATE_NONE;

    /**
     * 播放时每秒更新一次进度
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Republishing PLAYING reads the current position and schedules the next tick, so this
            // repeats each second until the state changes.
            setState(PlaybackStateCompat.STATE_PLAYING);
        }
    };

    /**
     * 连上播放服务，控制器放进 NotificationState
     */
    public static MediaBrowserCompat connect(Activity activity, MediaControllerCompat.Callback callback) {
        // An array lets the connection callback reach the browser that is still being built.
        MediaBrowserCompat[] browser = new MediaBrowserCompat[1];
        browser[0] = new MediaBrowserCompat(activity, new ComponentName(activity, MusicService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // The session token is only available once connected, so the controller is built
                // here.
                MediaControllerCompat controller = new MediaControllerCompat(activity, browser[0].getSessionToken());
                NotificationState.getInstance().mediaController = controller;
                // A null callback is allowed; the controller is still stored.
                if (callback != null) {
                    controller.registerCallback(callback);
                }
            }
        }, null);
        browser[0].connect();
        return browser[0];
    }

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MusicService");
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                play();
            }

            @Override
            public void onPause() {
                // Pause is ignored unless playing, for example while the stream URL is still being
                // fetched.
                if (state == PlaybackStateCompat.STATE_PLAYING) {
                    player.pause();
                    setState(PlaybackStateCompat.STATE_PAUSED);
                }
            }
        });
        // The token must be set in onCreate, or clients cannot connect.
        setSessionToken(session.getSessionToken());
        player.setOnPreparedListener(mp -> {
            // Duration is known only after prepare, so the metadata is published again with it.
            mp.start();
            session.setMetadata(metadata(playing).putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mp.getDuration()).build());
            setState(PlaybackStateCompat.STATE_PLAYING);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            fail();
            return true;
        });
        // Completion publishes STOPPED with position 0. No next song is started.
        player.setOnCompletionListener(mp -> setState(PlaybackStateCompat.STATE_STOPPED));
    }

    @Override
    public void onDestroy() {
        // The tick is removed before release, so it never reads the position of a released player.
        handler.removeCallbacks(tick);
        player.release();
        session.release();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client gets a root, whatever its package or uid.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Browsing always returns an empty list; the queue lives in MusicQueue instead.
        result.sendResult(new ArrayList<>());
    }

    /**
     * 暂停的同一首歌接着播，否则向“音乐播放接口”要这首歌的地址再播
     */
    private void play() {
        MediaDescriptionCompat song = ((MediaBrowserCompat.MediaItem) MusicQueue.getInstance().mediaItems.get(MusicQueue.getInstance().position)).getDescription();
        // Resumes only when paused on the same media id. Any other case fetches a fresh stream.
        if (state == PlaybackStateCompat.STATE_PAUSED && song.getMediaId().equals(playing.getMediaId())) {
            player.start();
            setState(PlaybackStateCompat.STATE_PLAYING);
            return;
        }
        playing = song;
        // reset is required before setDataSource can be called again on this player.
        player.reset();
        // Title and artist are published at once; duration follows after prepare.
        session.setMetadata(metadata(song).build());
        setState(PlaybackStateCompat.STATE_CONNECTING);
        HttpRequest2 request = new HttpRequest2();
        request.apiUrl = String.valueOf(FirstActivity.config.get("音乐播放接口"));
        request.addParam("id", song.getMediaId());
        request.addParam("br", "128kaac");
        request.send().enqueue(new ResponseBodyParser(1) {
            @Override
            public void onSuccess(Object body) {
                try {
                    // The stream URL is the text between "url=" and the next newline, trimmed.
                    // Example: a line "url=X" yields X.
                    player.setDataSource(AppHelper.extractText((String) body, "url=", "\n").trim());
                    player.prepareAsync();
                } catch (IOException | RuntimeException e) {
                    fail();
                }
            }

            @Override
            public void onFailure(Exception e) {
                fail();
            }
        });
    }

    private static MediaMetadataCompat.Builder metadata(MediaDescriptionCompat song) {
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.getMediaId())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, String.valueOf(song.getTitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, String.valueOf(song.getSubtitle()));
    }

    private void fail() {
        setState(PlaybackStateCompat.STATE_ERROR);
        Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
    }

    private void setState(int state) {
        this.state = state;
        handler.removeCallbacks(tick);
        // Only playing and paused report the player's position; every other state reports 0.
        // Example: 65 s into a song gives 65000.
        long position = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED ? player.getCurrentPosition() : 0;
        // Only play and pause are offered as actions; playback speed is always 1.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE)
                .setState(state, position, 1f).build());
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            // The removeCallbacks above leaves at most one pending tick, and a new one is
            // scheduled only while playing.
            handler.postDelayed(tick, 1000);
        }
    }
}
