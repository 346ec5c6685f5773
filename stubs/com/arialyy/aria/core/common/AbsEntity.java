// Stand-in for the Aria download library (not served): a task's record and its states.
package com.arialyy.aria.core.common;

public abstract class AbsEntity {

    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;

    protected long id;
    protected volatile int state = STATE_WAIT;
    protected volatile long fileSize = -1;
    protected volatile long currentProgress;
    protected String str;

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    /** Percent done, 0 while the size is unknown. */
    public int getPercent() {
        return fileSize > 0 ? (int) (currentProgress * 100 / fileSize) : 0;
    }

    /** The extend field the task was created with. */
    public String getStr() {
        return str;
    }
}
