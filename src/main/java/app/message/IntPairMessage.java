package app.message;

import java.io.IOException;

import app.holder.LanzouFolderHolder;
import app.proto.FieldFactory;
import app.proto.InvalidMessageException;
import app.proto.MessageBuilder;
import app.proto.ProtoReader;
import app.proto.UnknownFields;
import app.proto.UnknownFieldsBuilder;

/**
 * A two-field message; bitField bit 1 marks first as present and bit 2 marks second.
 */
public final class IntPairMessage extends FieldFactory {
    public static final IntPairMessage DEFAULT_INSTANCE;
    public static final IntPairParser PARSER;
    public int bitField;
    public int first;
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public int second;
    public final UnknownFields unknownFields;

    static {
        // PARSER is created before DEFAULT_INSTANCE so that it already exists when the default
        // instance is built.
        PARSER = new IntPairParser(0);
        DEFAULT_INSTANCE = new IntPairMessage();
        DEFAULT_INSTANCE.first = 0;
        DEFAULT_INSTANCE.second = 0;
    }

    public IntPairMessage() {
        // A value of -1 means not yet computed, for both the initialized flag and the size cache.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFields.EMPTY;
    }

    public IntPairMessage(MergeBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads fields until tag 0 or until an unknown field cannot be skipped. Unknown fields are
     * kept in unknownFields.
     */
    public IntPairMessage(ProtoReader protoReader) throws InvalidMessageException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.first = 0;
        this.second = 0;
        UnknownFieldsBuilder unknownFieldsBuilder = new UnknownFieldsBuilder();
        LanzouFolderHolder output = LanzouFolderHolder.newInstance(unknownFieldsBuilder, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = protoReader.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 as a varint, since (1 << 3) | 0 = 8. Tag 16 is field 2,
                        // since (2 << 3) | 0 = 16.
                        if (tag == 8) {
                            this.bitField |= 1;
                            this.first = protoReader.readInt32();
                            continue;
                        }
                        if (tag == 16) {
                            this.bitField |= 2;
                            this.second = protoReader.readInt32();
                            continue;
                        }
                        // Unrecognised fields are copied into output so that they survive a later
                        // write.
                        if (protoReader.skipField(tag, output)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidMessageException e) {
                    // The partly filled message is attached so that callers can still merge what
                    // was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidMessageException invalidMessageException = new InvalidMessageException(e2.getMessage());
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
            } catch (Throwable t) {
                try {
                    output.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.buildPartial();
                }
                throw t;
            }
        }
        // The flush errors are ignored here; the finally block still builds the unknown fields.
        try {
            output.flush();
        } catch (IOException e4) {
        } finally {
            this.unknownFields = unknownFieldsBuilder.buildPartial();
        }
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // The cached size is reused. A later change to a field would leave it stale, because
        // nothing resets it.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int total;
        // Only fields marked present add bytes; an absent field contributes 0.
        if ((this.bitField & 1) == 1) {
            size = LanzouFolderHolder.computeInt32Size(1, this.first);
        } else {
            size = 0;
        }
        if ((this.bitField & 2) == 2) {
            total = size + LanzouFolderHolder.computeInt32Size(2, this.second);
        } else {
            total = size;
        }
        int result = total + this.unknownFields.size();
        this.memoizedSize = result;
        return result;
    }

    @Override
    public final MessageBuilder toBuilder() {
        MergeBuilder builder = new MergeBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(LanzouFolderHolder os) {
        // Called for its side effect of filling memoizedSize before writing.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            os.writeInt32(1, this.first);
        }
        if ((this.bitField & 2) == 2) {
            os.writeInt32(2, this.second);
        }
        os.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        // There are no required fields, so the first call always caches and returns true.
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new MergeBuilder(0);
    }
}
