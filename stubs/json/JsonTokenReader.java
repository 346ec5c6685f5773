// Stand-in for renamed library code that only the support sources use: the members they call.
package json;

import java.util.Iterator;

public class JsonTokenReader {
    private final Iterator<String> tokens;

    public JsonTokenReader(Iterator<String> tokens) {
        this.tokens = tokens;
    }

    public String nextString() {
        return tokens.next();
    }
}
