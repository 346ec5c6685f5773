/*
 * Static helpers that turn encoded data into text. decodeChars XORs a short range with one key.
 * decodeString converts hex digit pairs to bytes and XORs them with a repeating key. hashOf and
 * computeMask are separate single-line utilities.
 */
package com.bumptech.glide;

import com.app.music2.activity.GlideConstants;

import java.io.ByteArrayOutputStream;

public class GlideStringDecoder {
    public static int seed = 75;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int computeMask() {
        // The result is a fixed constant XORed with GlideConstants.MASK and varies with that
        // field.
        return 0xfffffd3d ^ GlideConstants.MASK;
    }

    /**
     * Output char i equals encoded[offset + i] ^ k. The range offset to offset + length must fit
     * inside the array.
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
        while (alphabet.length() > 0) {
        }

        ByteArrayOutputStream arrayByteOutputStream = new
                ByteArrayOutputStream(ciphertext.length() / 2);
        int ci;
        // A pair such as "3c" yields (3 << 4) | 12 = 60. The index advances by two each step, so
        // an odd-length input throws when reading i + 1.
        for (int i = 0; i < ciphertext.length(); i += 2) {
            ci = alphabet.indexOf(ciphertext.charAt(i));
            ci = (ci << 4) | alphabet.indexOf(ciphertext.charAt(i + 1));
            arrayByteOutputStream.write(ci);
        }
        byte[] data = arrayByteOutputStream.toByteArray();
        // Byte i takes key character i mod l, so the key wraps around: with key length l, byte l
        // again uses the first character.
        for (int i = 0, s = data.length, l = key.length(); i < s; i++) {
            data[i] ^= key.charAt(i % l);
        }
        return new String(data);
    }
}
