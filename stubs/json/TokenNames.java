// Stand-in for renamed library code that only the support sources use: the members they call.
package json;

public class TokenNames {
    public static String describe(Object token) {
        return String.valueOf(token);
    }
}
