/*
 * Reports whether a throwable is an Android ErrnoException whose errno equals EACCES, the
 * permission-denied error.
 */
package app.network.transfer;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class ErrnoUtil {
    @DoNotInline
    private static boolean isEaccesError(@Nullable Throwable th) {
        // A null or any other throwable type fails the instanceof test and yields false.
        boolean denied;
        if ((th instanceof ErrnoException) && ((ErrnoException) th).errno == OsConstants.EACCES) {
            denied = true;
        } else {
            denied = false;
        }
        return denied;
    }
    public static boolean isPermissionDenied(Throwable th) {
        return isEaccesError(th);
    }
}
