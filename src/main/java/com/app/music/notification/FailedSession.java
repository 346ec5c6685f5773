package com.app.music.notification;

import drm.SessionException;

/**
 * 获取失败的 DRM 会话：状态和原因
 */
public class FailedSession {
    public final int state;
    public final SessionException error;

    /**
     * Holds a DRM session's state together with the exception that made it fail.
     */
    public FailedSession(int state, SessionException error) {
        this.state = state;
        this.error = error;
    }
}
