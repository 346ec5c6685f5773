// Stand-in for renamed library code that only the support sources use: the members they call.
package collections;

import java.util.Arrays;

public class ArrayUtils {
    public static Iterable asList(Object[] items) {
        return Arrays.asList(items);
    }
}
