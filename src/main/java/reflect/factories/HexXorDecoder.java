/*
 * Static helpers with no shared state. xorShortsToString XORs a slice of shorts into characters,
 * and decodeHexXor reads hex digit pairs into bytes and XORs them with a key built on each call.
 * getXorMask XORs a literal with the static field of _u6dfu6e3u6e0u6e7u6e8, and hashOf forwards to
 * hashCode.
 */
package reflect.factories;

import androidx.vectordrawable._u6dfu6e3u6e0u6e7u6e8;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int CONST_0xFFFFFF6E = 0xFFFFFF6E;

    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int getXorMask() {
        return (0x173 ^ _u6dfu6e3u6e0u6e7u6e8._۠ۤۦۣ);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Hex-decodes the input and XORs it with a randomly generated key.
    public static String decodeHexXor(String encoded) {
        int index = 0;
        String beforeNibbles = "";
        String afterNibbles = "";
        // Each pass appends the hex digit of i, so a digit's index in beforeNibbles equals its
        // value. It also appends the decimal text of a random digit XOR i, which can take two
        // characters: random 2 with i = 12 gives "14". afterNibbles therefore ends up 15 to 30
        // characters long.
        for (int i = 0; i < 15; i++) {
            beforeNibbles += Integer.toHexString(i);
            afterNibbles += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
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
}
