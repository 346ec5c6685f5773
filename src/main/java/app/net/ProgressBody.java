/*
 * Wraps another request body so its upload can be tracked: length and media type come from the
 * delegate, and writing passes through a ProgressSink that reports progress to listener.
 */
package app.net;

import com.bumptech.glide.ufeddu62cufeedu642;

import java.io.IOException;

import stream.BufferedSink;
import stream.RealBufferedSink;

import media.MediaType;

public final class ProgressBody extends ufeddu62cufeedu642 {
    /**
     * Both fields must be set before the body is used, because every method reads delegate.
     */
    public com.bumptech.glide.ufeddu62cufeedu642 delegate;
    public com.app.music.notification.NotificationState listener;

    @Override
    public final long غﻝزث() {
        try {
            // lets the catch below declare IOException
            if (false) {
                throw (IOException) null;
            }
            return delegate.غﻝزث();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public final MediaType ﺹﻅﻍز() {
        return delegate.ﺹﻅﻍز();
    }

    @Override
    public final void ﻙﺫتك(BufferedSink sink) throws IOException {
        ProgressSink forwardingSink = new ProgressSink(this, sink);
        RealBufferedSink bufferedSink = new RealBufferedSink(forwardingSink);
        delegate.ﻙﺫتك(bufferedSink);
        // The flush pushes the remaining buffered bytes through ProgressSink, so they are counted
        // before this method returns.
        bufferedSink.flush();
    }
}
