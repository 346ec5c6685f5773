package com.app.main;

import com.app.utils.ResponseBodyParser;

/**
 * 酷狗搜索结果
 */
public class MusicKgCallback extends ResponseBodyParser {

    public final MusicKgHolder holder;

    public MusicKgCallback(MusicKgHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object body) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
