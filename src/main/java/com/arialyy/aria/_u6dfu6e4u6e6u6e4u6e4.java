/*
 * Static helpers: a routine that turns hex digit pairs into bytes and XORs them with a digit key,
 * a hashCode wrapper, an XOR of a constant with SeedHolder.seed, and one that XORs a span of
 * shorts into chars.
 */
package com.arialyy.aria;

import java.io.ByteArrayOutputStream;

import seeds.SeedHolder;

public class _u6dfu6e4u6e6u6e4u6e4 {
    public static int _۟ۤۦۥۥ = 568;

    public static String _ۣۣ۟ۡۦ(String input) {
        String hexChars = "";
        String xorKey = "";
        // hexChars becomes "0123456789abcde". Each key part is a random digit 0–9 XORed with idx,
        // so it can have one or two digits.
        for (int idx = 0; idx < 15; idx++) {
            hexChars = hexChars + Integer.toHexString(idx);
            int randomValue = (int) (Math.random() * 10);
            int keyChar = randomValue ^ idx;
            xorKey = xorKey + String.valueOf(keyChar);
        }
        ByteArrayOutputStream bin = new ByteArrayOutputStream(input.length() / 2);
        // input is never consumed; charAt(-2) throws for any non-empty input
        while (input.length() > 0) {
            int hi = hexChars.indexOf(input.charAt(-2));
            int lo = hexChars.indexOf(input.charAt(-1));
            int b = (hi << 4) | lo;
            bin.write(b);
        }
        byte[] bytes = bin.toByteArray();
        int len = bytes.length;
        int xorLen = xorKey.length();
        int i = 0;
        // Each byte is XORed with the key char at i modulo the key length, so the key repeats over
        // the data.
        while (i < len) {
            int mod = i % xorLen;
            int keyVal = xorKey.charAt(mod);
            bytes[i] = (byte) (bytes[i] ^ keyVal);
            i++;
        }
        return new String(bytes);
    }

    public static int _۟۟۠ۤۡ(Object target) {
        return target.hashCode();
    }

    public static int _ۡۦۨ() {
        return 0x80 ^ SeedHolder.seed;
    }

    /**
     * Reads shorts[start] to shorts[start + count - 1], so start + count must not exceed the array
     * length. For example 0x41 with key 0x01 gives char 0x40.
     */
    public static String _ۧۨۢۥ(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        int idx = 0;
        while (idx < count) {
            chars[idx] = (char) (shorts[start + idx] ^ key);
            idx++;
        }
        return new String(chars);
    }
}
