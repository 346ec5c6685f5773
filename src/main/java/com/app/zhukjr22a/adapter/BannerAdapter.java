package com.app.zhukjr22a.adapter;

import android.view.View;

import banner.BannerHolder;

/**
 * 轮播图
 */
public class BannerAdapter {

    /**
     * Clicking a banner item does nothing.
     */
    public static void onViewClick(BannerHolder holder, View view) {
    }
}
