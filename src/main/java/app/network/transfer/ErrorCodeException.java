/*
 * IOException that carries an integer error code along with the usual message and cause; each
 * constructor sets the code, with a different mix of message and cause.
 */
package app.network.transfer;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public static final int NO_CODE = 0;
    public final int errorCode;

    /**
     * Message and cause stay unset; only the code is recorded.
     */
    public ErrorCodeException(int i) {
        this.errorCode = i;
    }

    public ErrorCodeException(int i,String errorMsg, Exception exception) {
        super(errorMsg,exception);
        this.errorCode = i;
    }
    public ErrorCodeException(Exception exception, int i) {
        super(exception);
        this.errorCode = i;
    }
    public ErrorCodeException(String str, int errCode) {
        super(str);
        this.errorCode = errCode;
    }
}
