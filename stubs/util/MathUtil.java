// Stand-in for renamed library code that the shrinker merged into the app's dispatchers: the members they call.
package util;

public class MathUtil {
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
