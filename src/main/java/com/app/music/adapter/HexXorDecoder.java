/*
 * Static helpers that turn numbers or hex text into strings by XOR. One XORs a slice of a short
 * array with a single key and reads the results as characters. Another parses a hex string into
 * bytes and XORs them with a key string built in a loop. The class also offers an integer built
 * from a constant and an imported field, a mutable static seed, and a hashCode pass-through.
 */
package com.app.music.adapter;

import java.io.ByteArrayOutputStream;

import xyz.doikki.videocontroller._u6dfu6e0u6e5u6e7u6e6;

public class HexXorDecoder {
    /**
     * Each output char is shorts[offset + i] ^ key, cut to 16 bits; offset + length past the array
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String hexXorDecode(String hexStr) {
        String CHAR_TABLE = "";
        String KEY = "";
        // CHAR_TABLE collects Integer.toHexString of 0 to 14, so indexOf maps each digit it holds
        // back to its value.
        for (int i = 0; i < 15; i++) {
            CHAR_TABLE += Integer.toHexString(i);
            KEY += (int) (10 * Math.random()) ^ i;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexStr.length() / 2);
        // Reads two characters per byte, high nibble first; an odd-length input throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < hexStr.length(); i += 2) {
            byteArrayOutputStream.write(((CHAR_TABLE.indexOf(hexStr.charAt(i)) << 4) | CHAR_TABLE.indexOf(hexStr.charAt(i + 1))));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // Walks the bytes from last to first and XORs each with the key char at its index modulo
        // the key length; the bytes are then read in the platform charset.
        for (int i = bytes.length; i > 0; i--) {
            int i2 = i - 1;
            bytes[i2] = (byte) (bytes[i2] ^ KEY.charAt(i2 % KEY.length()));
        }
        return new String(bytes);
    }

    public static int xorConstant() {
        return 0xfffffc32 ^ _u6dfu6e0u6e5u6e7u6e6.ۥۡۡ۠;
    }
    public static int seed = -470;

    /**
     * Throws NullPointerException when value is null.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
