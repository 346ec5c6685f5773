package app.drawing;

/**
 * 持有共享单例实例。
 */
public final class Sentinels {
    /**
     * One instance, created when the class loads and shared by every user.
     */
    public static final Sentinels identity = new Sentinels();
    /**
     * Target.empty resolves to this same instance through Configurable.constants.
     */
    public static final Noop noop = new Noop();
}
