/*
 * Final ErrorCodeException subtype built only from a cause and code.
 */
package app.network.transfer;

public final class WrappedErrorException extends ErrorCodeException {
    public WrappedErrorException(Exception exception, int i) {
        super(exception, i);
    }
}
