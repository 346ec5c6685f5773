// Stand-in for renamed library code that only the support sources use: the members they call.
package collect;

import java.util.Arrays;

/** An immutable table of key-value pairs. */
public class PairTable {
    public final Object[] pairs;

    private PairTable(Object[] pairs) {
        this.pairs = pairs;
    }

    public static PairTable create(int count, Object[] pairs) {
        return new PairTable(Arrays.copyOf(pairs, count * 2));
    }
}
