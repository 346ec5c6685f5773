/*
 * Mutable set of request fields that build copies into a new DataSpec.
 */
package app.network.transfer;

import android.net.Uri;

import java.util.Map;

public final class RequestSpecBuilder {
    public int flags;
    public Map httpHeaders;
    public int httpMethod;
    public long length;
    public byte[] postBody;
    public Uri uri;
    public String cacheKey;
    public long position;
    public long absolutePosition;

    public final DataSpec build() {
        // uri is the only required field; every other field is passed as it stands, so an unset
        // number is zero and an unset reference is null.
        if (this.uri == null) {
            throw new IllegalStateException("The uri must be set.");
        }
        return new DataSpec(this.uri, this.position, this.flags, this.postBody, this.httpHeaders, this.length, this.absolutePosition, this.cacheKey, this.httpMethod);
    }
}
