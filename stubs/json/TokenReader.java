// Stand-in for renamed library code that only the support sources use: the members they call.
package json;

/** A JSON token reader's state: the peeked token kind. */
public abstract class TokenReader {
    public int peeked;

    public abstract int doPeek();

    public abstract Object peek();

    public abstract String locationString();
}
