// Stand-in for renamed library code that only the support sources use: the members they call.
package collect;

import java.util.LinkedHashMap;

/** A map in insertion order, that may refuse null values. */
public class LinkedTreeMap extends LinkedHashMap<Object, Object> {
    public final boolean allowNullValues;

    public LinkedTreeMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
