// Stand-in for renamed library code that only the support sources use: the members they call.
package app.message;

import app.holder.LanzouFolderHolder;
import app.proto.FieldFactory;
import app.proto.InvalidMessageException;
import app.proto.MessageBuilder;
import app.proto.ProtoReader;
import app.proto.ProtoWriter;
import app.proto.UnknownFields;

/** A message of an int pair and four int values. */
public class CompositeMessage extends FieldFactory {
    public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage(IntPairBuilder.create());
    public int bitField;
    public IntPairMessage pair;
    public IntValue valueBytes;
    public IntValue nameBytes;
    public IntValue extraBytes;
    public IntValue tailBytes;
    public UnknownFields unknownFields;

    public CompositeMessage(IntPairBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    public CompositeMessage(ProtoReader reader, ProtoWriter writer) throws InvalidMessageException {
        pair = new IntPairMessage(reader);
        bitField = 1;
        unknownFields = UnknownFields.EMPTY;
    }

    @Override
    public int getSerializedSize() {
        return (pair == null ? 0 : pair.getSerializedSize()) + unknownFields.size();
    }

    @Override
    public MessageBuilder toBuilder() {
        IntPairBuilder builder = IntPairBuilder.create();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public void writeTo(LanzouFolderHolder out) {
        if (pair != null) {
            pair.writeTo(out);
        }
        out.writeUnknownFields(unknownFields);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return IntPairBuilder.create();
    }
}
