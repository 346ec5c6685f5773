// Stand-in for renamed library code that only the support sources use: the members they call.
package app.message;

import app.proto.FieldFactory;
import app.proto.InvalidMessageException;
import app.proto.MessageBuilder;
import app.proto.ProtoMessage;
import app.proto.ProtoReader;
import app.proto.ProtoWriter;

/** Builds an IntPairMessage or an IntValue by merging others into it. */
public class MergeBuilder extends MessageBuilder {
    public final int kind;
    private int first;
    private int second;
    private int bitField;
    private int value;

    public MergeBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public MessageBuilder mergeFrom(FieldFactory message) {
        IntPairMessage pair = (IntPairMessage) message;
        if ((pair.bitField & 1) == 1) {
            first = pair.first;
        }
        if ((pair.bitField & 2) == 2) {
            second = pair.second;
        }
        bitField |= pair.bitField;
        unknownFields = unknownFields.merge(pair.unknownFields);
        return this;
    }

    @Override
    public MessageBuilder mergeFrom(ProtoReader reader, ProtoWriter writer) throws InvalidMessageException {
        return mergeFrom(new IntPairMessage(reader));
    }

    @Override
    public ProtoMessage build() {
        return buildPartial();
    }

    public IntPairMessage buildPartial() {
        IntPairMessage message = new IntPairMessage(this);
        message.first = first;
        message.second = second;
        message.bitField = bitField;
        return message;
    }

    public void mergeValue(IntValue other) {
        value = other.value;
    }

    public IntValue buildValue() {
        return new IntValue(value);
    }
}
