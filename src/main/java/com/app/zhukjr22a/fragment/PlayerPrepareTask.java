package com.app.zhukjr22a.fragment;

/**
 * 准备播放
 */
public class PlayerPrepareTask {

    /**
     * Held as Object, so users must cast it before use.
     */
    public final Object owner;

    public PlayerPrepareTask(Object owner) {
        this.owner = owner;
    }
}
