// Stand-in for renamed library code that only the support sources use: the members they call.
package stream;

import java.io.Reader;

/** JSON text to read. */
public class JsonInput {
    public final Reader reader;

    public JsonInput(Reader reader) {
        this.reader = reader;
    }
}
