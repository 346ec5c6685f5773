// Stand-in for renamed library code that only the support sources use: the members they call.
package app.proto;

import java.util.Arrays;

/** The encoded fields a message did not know. */
public class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields(new byte[0]);
    public final byte[] bytes;

    public UnknownFields(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public UnknownFields merge(UnknownFields other) {
        byte[] both = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, both, bytes.length, other.bytes.length);
        return new UnknownFields(both);
    }
}
