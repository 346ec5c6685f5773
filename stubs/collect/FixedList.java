// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package collect;

import java.util.Arrays;

public class FixedList extends FixedCollection {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator();
    public final Object[] items;

    private FixedList(Object[] items) {
        this.items = items;
    }

    /** The first size items of the array, as a list. */
    public static FixedList ofArray(int size, Object[] items) {
        return new FixedList(Arrays.copyOf(items, size));
    }
}
