package com.app.main;

/**
 * 持有短视频解析结果
 */
public class DownloadHolder {

    /**
     * Set once in the constructor and never reassigned, so every reader sees the same callback.
     */
    public final ShortVideoParseCallback holder;

    public DownloadHolder(ShortVideoParseCallback holder) {
        this.holder = holder;
    }
}
