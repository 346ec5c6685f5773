/*
 * A GET request built on RequestBase: it supplies no body, and newCall sets the method on the
 * builder the base constructor prepared, then builds the Request.
 */
package app.net;

import com.bumptech.glide.ufeddu62cufeedu642;

import java.util.HashMap;

import builders.HttpRequestBuilder;
import request.Request;

public final class GetRequest extends RequestBase {
    public GetRequest(String url, HashMap headers, HashMap params) {
        super(url, headers, params);
    }

    @Override
    public final ufeddu62cufeedu642 createBody() {
        // A GET carries no body, so null is returned; newCall does not use its argument.
        return null;
    }

    @Override
    public final Request newCall(ufeddu62cufeedu642 body) {
        HttpRequestBuilder builder = this.builder;
        builder.method("GET", null);
        return builder.build();
    }
}
