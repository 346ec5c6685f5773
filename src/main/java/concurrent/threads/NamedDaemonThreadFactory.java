/*
 * ThreadFactory that gives every thread it creates the same name and the daemon flag fixed at
 * construction, so an executor using it yields identically named threads.
 */
package concurrent.threads;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
