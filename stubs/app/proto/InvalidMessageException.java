// Stand-in for renamed library code that only the support sources use: the members they call.
package app.proto;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public Object unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
