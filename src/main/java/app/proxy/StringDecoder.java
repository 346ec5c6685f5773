/*
 * Static helpers of the same shape as StringDecoderB. xorChars XORs a slice of shorts with a key
 * into chars, and decodeHex parses hex-digit pairs into bytes next to a random digit key string.
 * maskedConstant XORs an imported class's static field with a fixed mask, and hashOf returns the
 * argument's hash code. The public key field is not read by any of these methods.
 */
package app.proxy;

import com.google.android.material.datepicker._u6e3u6e7u6e0u6e7;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int key = 0xfa;

    /**
     * Each of the len shorts starting at offset is XORed with k and cast to char, keeping its low
     * 16 bits.
     */
    public static String xorChars(short[] chars, int offset, int len, int k) {
        char[] ch = new char[len];
        for (int i = 0; i < len; i++)
            ch[i] = (char) (chars[offset + i] ^ k);
        return new String(ch);
    }

    public static String decodeHex(String s) {
        String key = "";
        String alphabet = "";
        // Makes alphabet the hex digits for 0 through 14, and key fifteen digits drawn from
        // Math.random, each XORed with i.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Builds one byte per character pair, high nibble first; odd-length input throws
        // StringIndexOutOfBoundsException.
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

    public static int maskedConstant() {
        return (_u6e3u6e7u6e0u6e7._ۣ۠۟ۤ ^ 0x366);
    }

    public static int hashOf(Object activity) {
        // Throws NullPointerException when given null.
        return activity.hashCode();
    }
}
