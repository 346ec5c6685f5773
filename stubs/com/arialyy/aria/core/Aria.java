// Stand-in for the Aria download library (not served): the entry point of its download API.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public final class Aria {

    private static final DownloadReceiver receiver = new DownloadReceiver();

    private Aria() {
    }

    /** The download tasks; the caller (an activity or context) is not needed here. */
    public static DownloadReceiver download(Object caller) {
        return receiver;
    }
}
