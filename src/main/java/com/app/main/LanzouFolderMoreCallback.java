package com.app.main;

import com.app.utils.ResponseBodyParser;

/**
 * 蓝奏云文件夹的下一页
 */
public class LanzouFolderMoreCallback extends ResponseBodyParser {

    public final LanzouFolderCallback source;

    public LanzouFolderMoreCallback(LanzouFolderCallback source) {
        super(1);
        this.source = source;
    }

    @Override
    public void onSuccess(Object body) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
