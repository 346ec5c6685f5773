/*
 * Static helpers that turn encoded input into strings and ints. xorShortsToString XORs a slice of
 * shorts into characters, and decodeHexXor reads hex digit pairs into bytes and XORs them with a
 * key built on each call. getXorMask XORs a literal with SeedConstants.SEED, and hashOf forwards
 * to hashCode. The methods keep no state between calls, so they can be called in any order.
 */
package concurrent.threads;

import java.io.ByteArrayOutputStream;

import seeds.SeedConstants;

public class MaskedHexXorDecoder {

    public static int CONST_0xFFFFFDD0 = 0xFFFFFDD0;

    /**
     * Reads length shorts starting at offset, so offset + length must not pass data.length or the
     * loop throws ArrayIndexOutOfBoundsException; each short is widened, XORed with key and cut to
     * its low 16 bits as a char.
     */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int getXorMask() {
        return (0xFFFFFCCD ^ SeedConstants.SEED);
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
}
