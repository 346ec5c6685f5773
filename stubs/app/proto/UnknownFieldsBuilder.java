// Stand-in for renamed library code that only the support sources use: the members they call.
package app.proto;

import java.io.ByteArrayOutputStream;

public class UnknownFieldsBuilder {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public UnknownFields buildPartial() {
        return new UnknownFields(bytes.toByteArray());
    }
}
