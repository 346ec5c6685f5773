// Stand-in for renamed library code that only the support sources use: the members they call.
package stream;

import java.io.ByteArrayOutputStream;

/** Bytes in memory. */
public class Buffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
}
