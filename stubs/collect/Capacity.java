// Stand-in for renamed library code that only the support sources use: the members they call.
package collect;

public class Capacity {
    /** A capacity of at least the needed size, growing by half. */
    public static int expand(int current, int needed) {
        return Math.max(needed, current + (current >> 1) + 1);
    }
}
