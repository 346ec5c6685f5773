// Stand-in for renamed library code that only the support sources use: the members they call.
package app.message;

public class IntPairParser {
    public final int kind;

    public IntPairParser(int kind) {
        this.kind = kind;
    }
}
