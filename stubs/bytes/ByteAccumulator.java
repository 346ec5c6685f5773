// Stand-in for renamed library code that only the support sources use: the members they call.
package bytes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Bytes appended one by one or as UTF-8 text. */
public class ByteAccumulator {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void appendByte(int value) {
        bytes.write(value);
    }

    public void appendUtf8(String text) {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(utf8, 0, utf8.length);
    }

    public long getSize() {
        return bytes.size();
    }

    public byte[] readBytes(long count) {
        return Arrays.copyOf(bytes.toByteArray(), (int) count);
    }
}
