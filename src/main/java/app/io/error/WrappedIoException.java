/*
 * Wraps an IOException as an unchecked exception, storing it as the cause and in two public
 * fields.
 */
package app.io.error;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException
 {
    public final IOException cause;
    public IOException ioError;
    
    public WrappedIoException(IOException cause) {
        super(cause);
        this.ioError = cause;
        this.cause = cause;
    }
}
