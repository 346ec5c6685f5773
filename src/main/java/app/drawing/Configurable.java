package app.drawing;

/**
 * 继承 Target，并暴露共享的 Sentinels 实例。
 */
public interface Configurable extends Target {
    /**
     * Always the single Sentinels.identity instance.
     */
    Sentinels constants = Sentinels.identity;
}
