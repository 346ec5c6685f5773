package com.app.music.adapter;

/**
 * 歌曲列表的点击
 */
public interface SongListCallback {
}
