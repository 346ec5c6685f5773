package com.app.zhukjr22a.fragment;

/**
 * 嗅探音频列表
 */
public final class SniffAdapterContract {

    public interface SniffItemListener {
        String formatProgress(float value);
    }
}
