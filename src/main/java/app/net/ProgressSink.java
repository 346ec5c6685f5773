/*
 * Forwards each write to the wrapped sink and keeps a running byte total, then hands a SwitchTask
 * to an executor with that total and the body's length.
 */
package app.net;

import com.app.main.SwitchTask;

import executor.ExecutorProvider;
import http.HttpRequest;

import stream.Buffer;
import stream.BufferedSink;
import stream.ForwardingSink;

public final class ProgressSink extends ForwardingSink {
    public long bytesWritten = 0;
    public final ProgressBody body;

    public ProgressSink(ProgressBody body, BufferedSink outSink) {
        super(outSink);
        this.body = body;
    }

    @Override
    public final void write(Buffer source, long count) {
        // The count grows only after the delegate write returns, so a write that throws leaves
        // bytesWritten unchanged.
        delegate.write(source, count);
        bytesWritten += count;
        ProgressBody body = this.body;
        com.app.music.notification.NotificationState listener = body.listener;
        long bytesCount = bytesWritten;
        // The length is read again on each write, and can be -1 when the delegate fails to report
        // it.
        long contentLength = body.غﻝزث();
        ((ExecutorProvider) HttpRequest.getInstance(null).executors).executor()
                .execute(new SwitchTask(listener, bytesCount, contentLength));
    }
}
