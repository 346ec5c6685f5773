// Stand-in for renamed library code that only the support sources use: the members they call.
package app.net2;

import app.source.SourceElement;

public class SourceRef {
    public final int index;
    public final SourceElement source;

    public SourceRef(int index, SourceElement source) {
        this.index = index;
        this.source = source;
    }
}
