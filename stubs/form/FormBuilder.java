// Stand-in for renamed library code that only the support sources use: the members they call.
package form;

import okhttp3.Headers;

/** Builds the request's header lines on okhttp3.Headers. */
public class FormBuilder {
    private final Headers.Builder builder = new Headers.Builder();

    public FormBuilder(int size) {
    }

    public FormBuilder add(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public Headers build() {
        return builder.build();
    }
}
