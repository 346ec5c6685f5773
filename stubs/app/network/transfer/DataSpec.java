// Stand-in for renamed library code that only the support sources use: the members they call.
package app.network.transfer;

import android.net.Uri;
import java.util.Map;

public class DataSpec {
    public final Uri uri;
    public final long position;
    public final int flags;
    public final byte[] postBody;
    public final Map httpHeaders;
    public final long length;
    public final long absolutePosition;
    public final String cacheKey;
    public final int httpMethod;

    public DataSpec(Uri uri, long position, int flags, byte[] postBody, Map httpHeaders, long length,
            long absolutePosition, String cacheKey, int httpMethod) {
        this.uri = uri;
        this.position = position;
        this.flags = flags;
        this.postBody = postBody;
        this.httpHeaders = httpHeaders;
        this.length = length;
        this.absolutePosition = absolutePosition;
        this.cacheKey = cacheKey;
        this.httpMethod = httpMethod;
    }
}
