/*
 * The same set of static helpers: hex digit pairs made into bytes and XORed with a repeating key
 * of random digits, a span of shorts XORed into chars, a hashCode wrapper, and a constant XORed
 * with HexXorDecoder.seed.
 */
package com.arialyy.aria.core.inf;

import com.app.music.adapter.HexXorDecoder;

import java.io.ByteArrayOutputStream;

public class u6e6u6e7u6e5u6e4 {
    public static int _۟ۧۥۡۢ = 843;

    public static String _ۢۢۤۤ(String input) {
        String hexChars = "";
        String xorKey = "";
        // The lookup is "0123456789abcde", and each key part is a random 0–9 XORed with i, written
        // in decimal.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            int randomByte = (int) (Math.random() * 10);
            int keyByte = randomByte ^ i;
            xorKey = xorKey + String.valueOf(keyByte);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / 2);
        // Steps two chars at a time and reads i + 1, so an odd-length input throws
        // StringIndexOutOfBoundsException at its last char.
        for (int i = 0; i < input.length(); i += 2) {
            int highNibble = hexChars.indexOf(input.charAt(i));
            int lowNibble = hexChars.indexOf(input.charAt(i + 1));
            // Packs two digit indexes into one byte, for example "2c" gives 2 << 4 | 12 = 44.
            int byteValue = (highNibble << 4) | lowNibble;
            outputStream.write(byteValue);
        }

        byte[] decodedBytes = outputStream.toByteArray();
        int dataLength = decodedBytes.length;
        int keyLength = xorKey.length();

        // Byte i is XORed with key char i % keyLength, repeating the key across the data.
        for (int i = 0; i < dataLength; i++) {
            decodedBytes[i] = (byte) (decodedBytes[i] ^ xorKey.charAt(i % keyLength));
        }

        // does not finish once decodedBytes holds more than one byte
        int index = 0;
        for (; index < decodedBytes.length; index = "".length() + 1) {}

        return new String(decodedBytes);
    }

    /**
     * Requires start + count to be at most shorts.length, and each result char is the short XORed
     * with key.
     */
    public static String _۟۠ۥۢۥ(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        int i = 0;
        while (i < count) {
            short shortValue = shorts[start + i];
            chars[i] = (char) (shortValue ^ key);
            i++;
        }
        return new String(chars);
    }

    public static int _۟ۤۡۥۦ(Object target) { return target.hashCode(); }

    public static int _۟ۦۣۨ۟() {
        // XORs 0x9a with the current HexXorDecoder.seed.
        return 0x9a ^ HexXorDecoder.seed;
    }
}
