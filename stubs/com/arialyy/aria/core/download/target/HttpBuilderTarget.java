// Stand-in for the Aria download library (not served): the builder of a new download task.
package com.arialyy.aria.core.download.target;

import com.arialyy.aria.core.download.DownloadReceiver;

public class HttpBuilderTarget {

    private final DownloadReceiver receiver;
    private final String url;
    private String filePath;
    private String str;
    private boolean ignoreFilePathOccupy;

    public HttpBuilderTarget(DownloadReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }

    /** Aria's storage-permission check; the stand-in makes none. */
    public HttpBuilderTarget ignoreCheckPermissions() {
        return this;
    }

    /** Lets the task replace another task that writes to the same path. */
    public HttpBuilderTarget ignoreFilePathOccupy() {
        ignoreFilePathOccupy = true;
        return this;
    }

    public HttpBuilderTarget setExtendField(String str) {
        this.str = str;
        return this;
    }

    public HttpBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** Adds the task and starts it; returns its id. */
    public long create() {
        return receiver.create(url, filePath, str, ignoreFilePathOccupy);
    }
}
