/*
 * Static helpers that rebuild text from encoded data. decodeChars XORs a range of shorts with a
 * single key. decodeString reads the input as pairs of hex digits, collects one byte per pair and
 * applies key characters to the result. hashOf and computeMask are separate one-liners.
 */
package com.arialyy.aria.orm;

import java.io.ByteArrayOutputStream;

import constants.OrmConstants;

public class OrmStringDecoder {
    public static int seed = -90;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int computeMask() {
        // The result is a fixed constant XORed with OrmConstants.MASK and depends on that field's
        // value.
        return 0x335 ^ OrmConstants.MASK;
    }

    /**
     * Output char i is encoded[offset + i] ^ k. Any range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] encoded, int offset, int length, int k) {
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            cs[i] = (char) (encoded[offset + i] ^ k);
        }
        return new String(cs);
    }

    public static String decodeString(String ciphertext) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream arrayByteOutputStream = new
                ByteArrayOutputStream(ciphertext.length() / 2);
        int i = 0, ci;
        // Each pass consumes two characters: the first digit's alphabet index fills the high four
        // bits and the second fills the low four, so "1a" gives (1 << 4) | 10 = 26. An odd-length
        // input makes the second charAt throw.
        while (i < ciphertext.length()) {
            ci = alphabet.indexOf(ciphertext.charAt(i++));
            ci = (ci << 4) | alphabet.indexOf(ciphertext.charAt(i++));
            arrayByteOutputStream.write(ci);
        }
        byte[] data = arrayByteOutputStream.toByteArray();
        int length = data.length;
        int keyLength = key.length();
        while (length > 0) {
            data[-1] ^= key.charAt(-1 % keyLength);
        }
        for (i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }
}
