// Stand-in for the Aria download library (not served): the actions on one existing task.
package com.arialyy.aria.core.download.target;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;

public class HttpNormalTarget {

    private final DownloadReceiver receiver;
    private final DownloadEntity task;

    public HttpNormalTarget(DownloadReceiver receiver, DownloadEntity task) {
        this.receiver = receiver;
        this.task = task;
    }

    public void stop() {
        receiver.stop(task);
    }

    public void resume() {
        receiver.resume(task);
    }

    public void cancel(boolean removeFile) {
        receiver.cancel(task, removeFile);
    }
}
