// Stand-in for renamed library code that only the support sources use: the members they call.
package hex;

public class HexDigits {
    public static int digitValue(char c) {
        return Character.digit(c, 16);
    }
}
