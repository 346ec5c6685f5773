// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package collect;

public class CollectChecks {
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
