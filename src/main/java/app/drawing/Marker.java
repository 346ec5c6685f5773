package app.drawing;

/**
 * 带有一个共享实例的标记类。
 */
public final class Marker {
    /**
     * The single shared instance; the class has no state of its own.
     */
    public static final Marker origin = new Marker();
}
