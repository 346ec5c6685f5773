// Stand-in for renamed library code that only the support sources use: the members they call.
package startup;

public class StartupState {
    public static final Object lock = new Object();
    public static final Object stateLock = new Object();
    public static boolean initialized;
    public static long loadedValue;

    public static long loadValue() {
        return System.currentTimeMillis();
    }
}
