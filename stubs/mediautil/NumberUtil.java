// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package mediautil;

public class NumberUtil {
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
