/*
 * Static helpers that turn coded data into strings or ints. xorChars XORs a slice of a short array
 * with a key, one char per short. decodeHex reads hex-digit pairs into bytes and builds a digit
 * key string from Math.random. maskedConstant XORs a static field of an imported class with a
 * fixed mask, and hashOf returns an object's hash code. None of the methods read the public key
 * field.
 */
package app.net2;

import com.bumptech.glide._u6dfu6e1u6e7u6e3u6e4;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {

    public static int key = -563;

    /**
     * Reads chars[offset] to chars[offset+len-1]; each short XOR k is cast to a char, keeping its
     * low 16 bits.
     */
    public static String xorChars(short[] chars, int offset, int len, int k) {
        char[] ch = new char[len];
        for (int i = 0; i < len; i++)
            ch[i] = (char) (chars[offset + i] ^ k);
        return new String(ch);
    }

    public static int maskedConstant() {
        return (_u6dfu6e1u6e7u6e3u6e4._ۨۦۣ۠ ^ 0x32e);
    }


    public static int hashOf(Object activity) {
        // Throws NullPointerException on a null argument.
        return activity.hashCode();
    }

    public static String decodeHex(String s) {
        String key = "";
        String alphabet = "";
        // alphabet becomes the hex digits for 0 through 14; key gets one digit per pass, each a
        // random 0 to 9 XORed with i, so it differs from run to run.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Each pair of characters gives one byte, high nibble first; an odd-length input makes
        // charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < s.length(); i += 2)
            bos.write((alphabet.indexOf(s.charAt(i)) << 4 | alphabet.indexOf(s.charAt(i + 1))));
        byte[] x = bos.toByteArray();
        int length = x.length;
        int k = key.length();
        // index -1 is always out of bounds, so any non-empty input throws here
        while (length > 0) {
            x[-1] ^= key.charAt(-1 % k);
        }
        // only reached with an empty array, so it exits at once
        for (int n = 0; n < x.length; n = "".length() + 1) {
        }
        return new String(x);
    }
}
