package app.message;

import kotlinx.coroutines.internal.ufeafu638ufe95u62d_2;

import app.proto.FieldFactory;
import app.proto.InvalidMessageException;
import app.proto.MessageBuilder;
import app.proto.Mergeable;
import app.proto.ProtoMessage;
import app.proto.ProtoReader;
import app.proto.ProtoWriter;

/**
 * Accumulates the five sub-messages of a CompositeMessage; bits 1, 2, 4, 8 and 16 in bitField mark
 * which ones are set.
 */
public final class IntPairBuilder extends MessageBuilder implements Mergeable {
    public int bitField;
    public IntValue extraBytes;
    public IntPairMessage message;
    public IntValue nameBytes;
    public IntValue tailBytes;
    public IntValue valueBytes;

    public static IntPairBuilder create() {
        IntPairBuilder builder = new IntPairBuilder();
        // Every slot starts at a shared default instance, which mergeFromMessage uses as the
        // marker for "replace instead of merge".
        builder.message = IntPairMessage.DEFAULT_INSTANCE;
        IntValue defaultInstance = IntValue.DEFAULT_INSTANCE;
        builder.valueBytes = defaultInstance;
        builder.nameBytes = defaultInstance;
        builder.extraBytes = defaultInstance;
        builder.tailBytes = defaultInstance;
        return builder;
    }

    @Override
    public final Object clone() {
        IntPairBuilder builder = create();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        CompositeMessage result = buildPartial();
        if (!result.isInitialized()) {
            // buildPartial never checks initialization, so build is the only place that rejects an
            // incomplete result.
            throw new ufeafu638ufe95u62d_2();
        }
        return result;
    }

    @Override
    public final MessageBuilder mergeFrom(FieldFactory fieldFactory) {
        mergeFromMessage((CompositeMessage) fieldFactory);
        return this;
    }

    public final void mergeFromMessage(CompositeMessage other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == CompositeMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            IntPairMessage otherPair = other.pair;
            // If this slot is unset or still the default, the incoming value is taken as is.
            // Otherwise both are merged field by field, with the incoming values winning.
            if ((this.bitField & 1) != 1 || this.message == IntPairMessage.DEFAULT_INSTANCE) {
                this.message = otherPair;
            } else {
                MergeBuilder pairBuilder = new MergeBuilder(0);
                pairBuilder.mergeFrom(this.message);
                pairBuilder.mergeFrom(otherPair);
                this.message = pairBuilder.buildPartial();
            }
            this.bitField |= 1;
        }
        if ((other.bitField & 2) == 2) {
            IntValue intValue = other.valueBytes;
            if ((this.bitField & 2) != 2 || this.valueBytes == IntValue.DEFAULT_INSTANCE) {
                this.valueBytes = intValue;
            } else {
                MergeBuilder valueBuilder = IntValue.newBuilder(this.valueBytes);
                valueBuilder.mergeValue(intValue);
                this.valueBytes = valueBuilder.buildValue();
            }
            this.bitField |= 2;
        }
        if ((other.bitField & 4) == 4) {
            IntValue intValue2 = other.nameBytes;
            if ((this.bitField & 4) != 4 || this.nameBytes == IntValue.DEFAULT_INSTANCE) {
                this.nameBytes = intValue2;
            } else {
                MergeBuilder valueBuilder2 = IntValue.newBuilder(this.nameBytes);
                valueBuilder2.mergeValue(intValue2);
                this.nameBytes = valueBuilder2.buildValue();
            }
            this.bitField |= 4;
        }
        if ((other.bitField & 8) == 8) {
            IntValue intValue3 = other.extraBytes;
            if ((this.bitField & 8) != 8 || this.extraBytes == IntValue.DEFAULT_INSTANCE) {
                this.extraBytes = intValue3;
            } else {
                MergeBuilder valueBuilder3 = IntValue.newBuilder(this.extraBytes);
                valueBuilder3.mergeValue(intValue3);
                this.extraBytes = valueBuilder3.buildValue();
            }
            this.bitField |= 8;
        }
        if ((other.bitField & 16) == 16) {
            IntValue intValue4 = other.tailBytes;
            if ((this.bitField & 16) != 16 || this.tailBytes == IntValue.DEFAULT_INSTANCE) {
                this.tailBytes = intValue4;
            } else {
                MergeBuilder valueBuilder4 = IntValue.newBuilder(this.tailBytes);
                valueBuilder4.mergeValue(intValue4);
                this.tailBytes = valueBuilder4.buildValue();
            }
            this.bitField |= 16;
        }
        // Unknown fields from both sides are combined, not replaced.
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }

    public final CompositeMessage buildPartial() {
        CompositeMessage result = new CompositeMessage(this);
        int i = this.bitField;
        // Each presence bit is copied across, while the values are copied unconditionally,
        // including defaults for absent slots.
        int i2 = (i & 1) != 1 ? 0 : 1;
        result.pair = this.message;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        result.valueBytes = this.valueBytes;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        result.nameBytes = this.nameBytes;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        result.extraBytes = this.extraBytes;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        result.tailBytes = this.tailBytes;
        result.bitField = i2;
        return result;
    }

    @Override
    public final MessageBuilder mergeFrom(ProtoReader protoReader, ProtoWriter protoWriter) throws InvalidMessageException {
        CompositeMessage partial = null;
        CompositeMessage parsed;
        try {
            try {
                parsed = new CompositeMessage(protoReader, protoWriter);
            } catch (InvalidMessageException e) {
                // The partly parsed message is saved so the fields read before the error are not
                // lost.
                partial = (CompositeMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable t) {
            // keep whatever was read before the failure
            if (partial != null) {
                // What was read is merged first, and then the original error is rethrown, so the
                // builder reflects a partial parse.
                mergeFromMessage(partial);
            }
            throw t;
        }
        mergeFromMessage(parsed);
        return this;
    }
}
