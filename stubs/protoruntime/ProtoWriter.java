// Stand-in for renamed library code that only the support sources use: the members they call.
package protoruntime;

import java.util.ArrayList;
import java.util.List;

/** Collects the fields it is given. */
public class ProtoWriter {
    public final List<ProtoField> fields = new ArrayList<>();

    public void add(ProtoField field) {
        fields.add(field);
    }
}
