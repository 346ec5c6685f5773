// Stand-in for renamed library code that only the support sources use: the members they call.
package cache;

public class ArityCache {
    public final int size;

    public ArityCache(int size) {
        this.size = size;
    }
}
