// Stand-in for renamed library code that only the support sources use: the members they call.
package bytes;

public class ByteSequence {
    public final byte[] data;
    public String utf8Cache;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
