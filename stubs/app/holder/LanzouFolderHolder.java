// Stand-in for renamed library code that only the support sources use: the members they call.
package app.holder;

import app.proto.UnknownFields;
import app.proto.UnknownFieldsBuilder;
import java.io.IOException;

/** Writes a message's fields (protobuf varint encoding) into an UnknownFieldsBuilder. */
public class LanzouFolderHolder {
    private final UnknownFieldsBuilder out;

    private LanzouFolderHolder(UnknownFieldsBuilder out) {
        this.out = out;
    }

    public static LanzouFolderHolder newInstance(UnknownFieldsBuilder out, int bufferSize) {
        return new LanzouFolderHolder(out);
    }

    public static int computeInt32Size(int field, int value) {
        return varintSize(field << 3) + varintSize(value);
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public void writeInt32(int field, int value) {
        writeVarint(field << 3);
        writeVarint(value);
    }

    public void writeUnknownFields(UnknownFields fields) {
        out.bytes.write(fields.bytes, 0, fields.bytes.length);
    }

    public void flush() throws IOException {
        out.bytes.flush();
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.bytes.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.bytes.write((int) value);
    }
}
