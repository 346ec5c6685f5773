package app.drawing;

/**
 * 提供默认空操作实例的接口。
 */
public interface Target {
    /**
     * Set once when the interface is initialized, and shared by all implementers.
     */
    Noop empty = createDefault();

    static Noop createDefault() {
        // Reads Sentinels.identity through Configurable, which yields the shared Sentinels.noop
        // instance.
        return Configurable.constants.noop;
    }
}
