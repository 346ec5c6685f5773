// Stand-in for renamed library code that only the support sources use: the members they call.
package builders;

import com.bumptech.glide.ufeddu62cufeedu642;
import java.util.LinkedHashMap;
import okhttp3.Headers;
import request.Request;

/** Builds a request on okhttp3.Request.Builder: its address, header lines (form) and method. */
public class HttpRequestBuilder {
    public Object tags = new LinkedHashMap<Class<?>, Object>();
    public Headers.Builder form = new Headers.Builder();
    private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public HttpRequestBuilder(int size) {
    }

    public HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public HttpRequestBuilder method(String method, ufeddu62cufeedu642 body) {
        // Drops the body; OkHttp throws for a POST without one.
        builder.method(method, null);
        return this;
    }

    public Request build() {
        return new Request(builder.headers(form.build()).build());
    }
}
