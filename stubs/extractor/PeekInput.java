// Stand-in for renamed library code that only the support sources use: the members they call.
package extractor;

import java.io.IOException;

public interface PeekInput {
    boolean peekFully(int offset, byte[] target, int length, boolean allowEndOfInput) throws IOException;
}
