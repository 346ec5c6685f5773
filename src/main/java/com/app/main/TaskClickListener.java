/*
 * Maps a click to a TaskActivity handler by the kind set at construction: 0 starts, 1 pauses, and
 * any other value cancels.
 */
package com.app.main;

import android.view.View;

public final class TaskClickListener implements View.OnClickListener {

    public final int kind;

    public final TaskActivity activity;

    public TaskClickListener(TaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TaskActivity.onTaskStart(activity, view);
                break;
            case 1:
                TaskActivity.onTaskPause(activity, view);
                break;
            default:
                TaskActivity.onTaskCancel(activity, view);
                break;
        }
    }
}
