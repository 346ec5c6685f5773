package com.app.utils;

/**
 * 返回键监听：返回 true 表示已处理
 */
public interface BackPressedListener {
    /**
     * Return false to pass the back press on to the next fragment or the activity.
     */
    boolean onBackPressed();
}
