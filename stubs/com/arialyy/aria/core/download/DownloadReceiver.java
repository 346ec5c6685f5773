// Stand-in for the Aria download library (not served): the task list and the actions on it. Tasks
// live for the process; three download at a time.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.download.target.HttpNormalTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadReceiver {

    static final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
    private static final List<DownloadEntity> tasks = new CopyOnWriteArrayList<>();
    private static final AtomicLong ids = new AtomicLong();

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(this, url);
    }

    public HttpNormalTarget load(long taskId) {
        return new HttpNormalTarget(this, find(taskId));
    }

    public List<DownloadEntity> getTaskList() {
        return new ArrayList<>(tasks);
    }

    public void stopAllTask() {
        for (DownloadEntity task : tasks) {
            task.stop();
        }
    }

    public void resumeAllTask() {
        for (DownloadEntity task : tasks) {
            resume(task);
        }
    }

    public void removeAllTask(boolean removeFile) {
        for (DownloadEntity task : tasks) {
            cancel(task, removeFile);
        }
    }

    /** Adds and starts a task; -1 when another task already writes to the path and that is not allowed. */
    public long create(String url, String filePath, String str, boolean ignoreFilePathOccupy) {
        for (DownloadEntity task : tasks) {
            if (task.getFilePath().equals(filePath)) {
                if (!ignoreFilePathOccupy) {
                    return -1;
                }
                cancel(task, false);
            }
        }
        DownloadEntity task = new DownloadEntity(ids.incrementAndGet(), url, filePath, str);
        tasks.add(task);
        task.start();
        return task.getId();
    }

    public void stop(DownloadEntity task) {
        task.stop();
    }

    /** Starts a stopped or failed task again from the start. */
    public void resume(DownloadEntity task) {
        if (task.getState() == AbsEntity.STATE_STOP || task.getState() == AbsEntity.STATE_FAIL) {
            task.start();
        }
    }

    public void cancel(DownloadEntity task, boolean removeFile) {
        task.stop();
        tasks.remove(task);
        if (removeFile) {
            new File(task.getFilePath()).delete();
        }
    }

    private DownloadEntity find(long taskId) {
        for (DownloadEntity task : tasks) {
            if (task.getId() == taskId) {
                return task;
            }
        }
        throw new IllegalArgumentException("no task " + taskId);
    }
}
