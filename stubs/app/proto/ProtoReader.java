// Stand-in for renamed library code that only the support sources use: the members they call.
package app.proto;

import app.holder.LanzouFolderHolder;
import java.io.IOException;

/** Reads a message's fields. */
public abstract class ProtoReader {
    public abstract int readTag() throws IOException;

    public abstract int readInt32() throws IOException;

    /** Skips the field with that tag, copying it to out; false at the end of a group. */
    public abstract boolean skipField(int tag, LanzouFolderHolder out) throws IOException;
}
