// Stand-in for renamed library code that only the support sources use: the members they call.
package collect;

import java.util.List;

public class CollectUtil {
    public static Object getLast(ItemList list) {
        return ((List) list).get(((List) list).size() - 1);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
    }
}
