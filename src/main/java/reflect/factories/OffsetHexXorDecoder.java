/*
 * Static helpers with no shared state. xorShortsToString XORs a slice of shorts into characters,
 * and decodeHexXor turns hex digit pairs into bytes and XORs them with a key made on each call.
 * getXorMask XORs a literal with OffsetMask.OFFSET_VALUE, and hashOf forwards to hashCode.
 */
package reflect.factories;

import java.io.ByteArrayOutputStream;

import offsets.OffsetMask;

public class OffsetHexXorDecoder {

    public static int CONST_0xFFFFFE94 = 0xFFFFFE94;

    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeHexXor(String encoded) {
        int index = 0;
        String beforeNibbles = "";
        String afterNibbles = "";
        for (int i = 0; i < 15; i++) {
            beforeNibbles += Integer.toHexString(i);
            afterNibbles += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads two characters per step, so an odd-length input makes charAt(i + 1) throw. For
        // "3a", '3' sits at index 3 and 'a' at index 10, so (3 << 4) | 10 = 58 is written as one
        // byte.
        for (int i = 0; i < encoded.length(); i += 2) {
            buffer.write((beforeNibbles.indexOf(encoded.charAt(i)) << 4
                    | beforeNibbles.indexOf(encoded.charAt(i + 1))));
        }
        byte[] data = buffer.toByteArray();
        int dataSize = data.length;
        int keyLength = afterNibbles.length();
        for (int i = 0; i < dataSize; i++) {
            data[i] = (byte) (data[i] ^ afterNibbles.charAt(i % keyLength));
        }
        // spins forever once data holds two or more bytes
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getXorMask() {
        return (0xFFFFFD8E ^ OffsetMask.OFFSET_VALUE);
    }
}
