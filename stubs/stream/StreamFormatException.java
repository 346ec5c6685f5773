// Stand-in for renamed library code that only the support sources use: the members they call.
package stream;

import java.io.IOException;

public class StreamFormatException extends IOException {
    public StreamFormatException(String message) {
        super(message);
    }
}
