// Stand-in for renamed library code that only the support sources use: the members they call.
package collections;

import java.util.Collections;
import java.util.List;

public class EmptyCollections {
    public static final List EMPTY_LIST = Collections.emptyList();
}
