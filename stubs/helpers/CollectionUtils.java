// Stand-in for renamed library code that only the support sources use: the members they call.
package helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static <T> List<T> getSnapshot(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
