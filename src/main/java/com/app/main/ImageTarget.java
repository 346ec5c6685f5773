package com.app.main;

/**
 * 一个控件的曝光记录：文字、首次和本次可见时间、最后可见时间、能否点击
 */
public class ImageTarget {
    /**
     * Plain mutable record. Unset fields keep Java defaults: null, 0 and false.
     */
    public String name;
    public long firstSeen;
    public long start;
    public long lastSeen;
    public boolean clickable;
}
