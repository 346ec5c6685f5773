// Stand-in for renamed library code that only the support sources use: the members they call.
package app.wrapper;

public class Wrapper {
    public final Object wrapped;

    public Wrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
