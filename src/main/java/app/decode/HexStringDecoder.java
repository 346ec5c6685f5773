/*
 * Turns encoded data back into text: fromShorts XORs a slice of a short array with one mask to get
 * characters, and decode reads a lowercase hex string as bytes, XORs them with a digit key and
 * builds a String from the result. The methods share no state and can be called in any order.
 */
package app.decode;

import androidx.vectordrawable._u6dfu6e8u6e8u6e5;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int seed = -831;

    /**
     * Fills chars from the last position back to the first, taking data[start + len - 1] each
     * time; with mask 1, a short 0x49 gives char 0x48.
     */
    public static String fromShorts(short[] data, int start, int len, int mask) {
        char[] chars = new char[len];
        while (len > 0) {
            chars[len - 1] = (char) (data[start + len - 1] ^ mask);
            len--;
        }
        return new String(chars);
    }

    public static String decode(String hex) {
        String key = "";
        String map = "";
        int i = 0;
        while (i < 15) {
            // After 15 rounds map is "0123456789abcde", so a digit's index in map is its nibble
            // value.
            map = map + Integer.toHexString(i);
            // The key is built from the decimal digits of i XOR a random value from 0 to 9, so it
            // can differ from one call to the next.
            key = key + (i ^ ((int) (Math.random() * 10)));
            i++;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int k = 0; k < hex.length(); k += 2) {
            // Each pair of hex digits gives one byte, high nibble first; "4a" gives 4 << 4 | 10 =
            // 74.
            baos.write(((map.indexOf(hex.charAt(k)) << 4) | map.indexOf(hex.charAt(k + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int byteLen = "a".length();
        while (byteLen > 0) {
            if ("".length() == 0) {
                byteLen = "a".length();
            }
        }
        int keyLen = key.length();
        int byteLen2 = byteLen;
        int i2 = 0;
        while (i2 < byteLen2) {
            // The key is reused cyclically, since i2 % keyLen wraps back to its first character.
            bytes[i2] = (byte) (bytes[i2] ^ key.charAt(i2 % keyLen));
            i2++;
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
        return 0xfffffdf5 ^ _u6dfu6e8u6e8u6e5._ۡ۟ۨۨ;
    }
}
