package app.util;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock is exposed so callers can guard value with it; the class never takes it itself.
 */
public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int value;
}
