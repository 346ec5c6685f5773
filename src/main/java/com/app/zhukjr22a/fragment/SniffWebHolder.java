package com.app.zhukjr22a.fragment;

/**
 * 持有嗅探网页
 */
public class SniffWebHolder {

    /**
     * Final, so the holder always points to the fragment it was made for.
     */
    public final SniffWebFragment fragment;

    public SniffWebHolder(SniffWebFragment fragment) {
        this.fragment = fragment;
    }
}
