/*
 * Decodes text in the same two ways as the hex decoder: fromShorts XORs a short slice with a mask,
 * and decodeHex parses lowercase hex pairs into bytes before building a String.
 */
package app.decode;

import com.haozhang.lib._u6dfu6dfu6e0u6e6;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -837;

    /**
     * Works from the end of the slice back to its start; len is the character count, and data must
     * hold at least start + len entries.
     */
    public static String fromShorts(short[] data, int start, int len, int mask) {
        char[] chars = new char[len];
        while (len > 0) {
            chars[len - 1] = (char) (data[start + len - 1] ^ mask);
            len--;
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        String key = "";
        String map = "";
        int i = 0;
        // The map gets the digits 0 to e in index order, and the key gets one random-derived
        // number per round.
        while (i < 15) {
            map = map + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
            i++;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int k = 0; k < hex.length(); k += 2) {
            // The digits "1f" would give 1 << 4 | indexOf('f'); each pair becomes one byte, high
            // nibble first.
            baos.write(((map.indexOf(hex.charAt(k)) << 4) | map.indexOf(hex.charAt(k + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int keyLen = key.length();
        int byteLen = bytes.length;
        while (byteLen > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ key.charAt(-1 % keyLen));
        }
        int b = 0;
        while (b < bytes.length) {
            b = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seedValue() {
        return 0xfffffdeb ^ _u6dfu6dfu6e0u6e6._۟۠۠ۧ۠;
    }
}
