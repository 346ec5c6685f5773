// Stand-in for renamed library code that only the support sources use: the members they call.
package collections;

import java.util.AbstractList;

/** A read-only list over get(int) and getSize(). */
public abstract class BaseList extends AbstractList<Object> {
    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
