// Stand-in for renamed library code that only the support sources use: the members they call.
package app.wrapper;

import app.net2.SourceRef;
import java.util.ArrayList;

public class WrappedList {
    public final ArrayList values;
    public final SourceRef ref;

    public WrappedList(ArrayList values, SourceRef ref) {
        this.values = values;
        this.ref = ref;
    }
}
