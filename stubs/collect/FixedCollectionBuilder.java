// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package collect;

public class FixedCollectionBuilder {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return Capacity.expand(oldCapacity, minCapacity);
    }
}
