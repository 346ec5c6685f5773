package com.app.main;

/**
 * 持有蓝奏云文件夹界面
 */
public class LanzouFolderHolder {

    /**
     * Set once in the constructor; callbacks reach the folder screen through it.
     */
    public final LanzouFolderActivity activity;

    public LanzouFolderHolder(LanzouFolderActivity activity) {
        this.activity = activity;
    }
}
