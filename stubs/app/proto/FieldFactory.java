// Stand-in for renamed library code that only the support sources use: the members they call.
package app.proto;

import app.holder.LanzouFolderHolder;

/** A generated message. */
public abstract class FieldFactory implements ProtoMessage {
    public abstract int getSerializedSize();

    public abstract MessageBuilder toBuilder();

    public abstract void writeTo(LanzouFolderHolder out);

    public abstract boolean isInitialized();

    public abstract MessageBuilder newBuilderForType();
}
