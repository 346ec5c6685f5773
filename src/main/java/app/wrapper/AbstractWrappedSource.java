/*
 * An abstract Wrapper that only passes the wrapped object to Wrapper's constructor.
 */
package app.wrapper;

public abstract class AbstractWrappedSource extends Wrapper {
    public AbstractWrappedSource(Object wrapped) {
        super(wrapped);
    }
}
