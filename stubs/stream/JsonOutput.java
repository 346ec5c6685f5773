// Stand-in for renamed library code that only the support sources use: the members they call.
package stream;

import java.io.IOException;
import java.io.Writer;

/** JSON text written out. */
public class JsonOutput {
    public final Writer writer;

    public JsonOutput(Writer writer) {
        this.writer = writer;
    }

    public void write(String json) throws IOException {
        writer.write(json);
    }

    public void writeNull() throws IOException {
        write("null");
    }
}
