/*
 * Holds what all HTTP requests share: the constructor fills an HttpRequestBuilder with the URL and
 * any form parameters. Subclasses then give a body through createBody and turn the builder into a
 * Request through newCall. newBuilder returns a RequestBuilder that points back at this request.
 */
package app.net;

import com.bumptech.glide.ufeddu62cufeedu642;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import builders.HttpRequestBuilder;
import form.FormBuilder;
import progress.ProgressListener;
import request.Request;

public abstract class RequestBase {
    public final HttpRequestBuilder builder;
    public final HashMap headers;

    public RequestBase(String url, HashMap headers, HashMap params) {
        this.builder = new HttpRequestBuilder(10);

        this.headers = headers;
        // A null url throws IllegalArgumentException only after headers has been stored, so no
        // builder URL is set in that case.
        if (url != null) {
            this.builder.url(url);
            ((LinkedHashMap) this.builder.tags).remove(Object.class);

            FormBuilder formBuilder = new FormBuilder(3);
            // With null or empty params the form is left as the builder had it; otherwise every
            // key and its value, cast to String, go into the form.
            if (params != null && !params.isEmpty()) {
                for (String key : (Set<String>) params.keySet()) {
                    formBuilder.add(key, (String) params.get(key));
                }
                this.builder.form = formBuilder.build().newBuilder();
            }
            return;
        }
        throw new IllegalArgumentException("url can not be null.");
    }

    public abstract ufeddu62cufeedu642 createBody();

    public abstract Request newCall(ufeddu62cufeedu642 body);

    /**
     * By default the body is returned unchanged and progressListener is not used.
     */
    public ufeddu62cufeedu642 wrapBody(ufeddu62cufeedu642 body, ProgressListener progressListener) {
        return body;
    }

    /**
     * Each call creates a new RequestBuilder tied to this request.
     */
    public final RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.request = this;
        return builder;
    }
}
