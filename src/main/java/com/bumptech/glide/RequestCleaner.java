/*
 * Reacts to a connectivity change by restarting unfinished requests. When setPaused receives true,
 * every request in the tracker that is neither complete nor cleared is cleared. It is then begun
 * again at once, or queued in pendingRequests if the tracker is paused.
 */
package com.bumptech.glide;

public final class RequestCleaner implements tracking.ConnectivityListener {

    public final RequestManager lock;
    public final tracking.RequestTracker requestTracker;

    public RequestCleaner(RequestManager lock, tracking.RequestTracker requestTracker) {
        this.lock = lock;
        this.requestTracker = requestTracker;
    }

    @Override
    public final void setPaused(boolean isPaused) {
        // A false argument does nothing. All work runs under the RequestManager monitor and
        // iterates the snapshot from getSnapshot rather than the live set, because clearing and
        // beginning requests may change that set.
        if (isPaused) {
            synchronized (lock) {
                for (request.Request r : helpers.CollectionUtils.getSnapshot(requestTracker.requests)) {
                    if (!r.isComplete() && !r.isCleared()) {
                        r.clear();
                        if (!requestTracker.isPaused) {
                            r.begin();
                        } else {
                            requestTracker.pendingRequests.add(r);
                        }
                    }
                }
            }
        }
    }
}
