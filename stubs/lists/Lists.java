// Stand-in for renamed library code that only the support sources use: the members they call.
package lists;

import java.util.Collections;
import java.util.List;

public class Lists {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
