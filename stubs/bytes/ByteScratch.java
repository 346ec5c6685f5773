// Stand-in for renamed library code that only the support sources use: the members they call.
package bytes;

public class ByteScratch {
    public final byte[] data;

    public ByteScratch(int size) {
        data = new byte[size];
    }
}
