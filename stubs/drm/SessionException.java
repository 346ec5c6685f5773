// Stand-in for renamed library code that only the support sources use: the members they call.
package drm;

public class SessionException extends Exception {
    public final int errorCode;

    public SessionException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
