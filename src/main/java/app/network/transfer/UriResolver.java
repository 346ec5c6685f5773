/*
 * Turns a URI plus request details into an untyped result, or throws IOException.
 */
package app.network.transfer;

import android.net.Uri;

import java.io.IOException;

public interface UriResolver {
    Object resolve(Uri uri, ResolveRequest resolveRequest) throws IOException;
}
