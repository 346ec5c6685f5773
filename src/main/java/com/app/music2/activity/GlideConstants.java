package com.app.music2.activity;

/**
 * The one field a string decoder reads.
 */
public class GlideConstants {
    /**
     * Static and mutable, so every reader sees the last value written, app-wide.
     */
    public static int MASK;
}
