// Stand-in for renamed library code that only the support sources use: the members they call.
package collections;

import java.util.Collection;

public class CollectionHelpers {
    public static int sizeOrDefault(Collection<?> items) {
        return items.size();
    }
}
