package com.app.music.notification;

/**
 * 图层的点击区域
 */
public interface HitTarget {
}
