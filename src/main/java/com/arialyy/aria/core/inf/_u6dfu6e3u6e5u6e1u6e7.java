/*
 * The same set of static helpers: hex pairs turned into bytes and XORed with a digit key, a span
 * of shorts XORed into chars, a hashCode wrapper, and a constant XORed with OffsetHolder.offset.
 */
package com.arialyy.aria.core.inf;

import java.io.ByteArrayOutputStream;

import offsets.OffsetHolder;

public class _u6dfu6e3u6e5u6e1u6e7 {
    public static int _ۤۤ۟ۥ = 605;

    public static String ۥۧۢ۠(String input) {
        String hexChars = "";
        String xorKey = "";

        // Builds the hex digit lookup "0123456789abcde" and a key of random digits each XORed with
        // their index.
        for (int idx = 0; idx < 15; idx++) {
            hexChars = hexChars + Integer.toHexString(idx);

            int randValue = (int) (Math.random() * 10);
            int keyChar = randValue ^ idx;

            xorKey = xorKey + String.valueOf(keyChar);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / 2);
        // Takes two chars per pass from the front of input, so an odd-length input throws on the
        // second charAt.
        while (input.length() > 0) {
            int firstIdx = hexChars.indexOf(input.charAt(0));
            input = input.substring(1);
            int secondIdx = hexChars.indexOf(input.charAt(0));
            input = input.substring(1);

            // The first digit's index is the high nibble and the second's is the low one: "1a"
            // gives 1 << 4 | 10 = 26.
            int byteVal = (firstIdx << 4) | secondIdx;
            outputStream.write(byteVal);
        }

        byte[] decodedBytes = outputStream.toByteArray();
        int totalLength = decodedBytes.length;
        int keyLength = xorKey.length();

        // The key is applied cyclically, with byte pos using key char pos % keyLength.
        for (int pos = 0; pos < totalLength; pos++) {
            char keyChar = xorKey.charAt(pos % keyLength);
            decodedBytes[pos] = (byte) (decodedBytes[pos] ^ keyChar);
        }

        // does not finish once decodedBytes holds more than one byte
        int index = 0;
        for (; index < decodedBytes.length; index = "".length() + 1) {}

        return new String(decodedBytes);
    }

    /**
     * Each char is shorts[start + i] XORed with key, so start + count must stay within the array.
     */
    public static String _۠ۢۥۤ(short[] shorts, int start, int count, int key) {
        char[] chars = new char[count];
        int i = 0;
        while (i < count) {
            chars[i] = (char) (shorts[start + i] ^ key);
            i++;
        }
        return new String(chars);
    }

    public static int _۟ۧۧۦۦ(Object target) {
        return target.hashCode();
    }

    public static int _ۧۦ۠۠() {
        // XORs the fixed value 0xf2 with the current OffsetHolder.offset.
        return 0xf2 ^ OffsetHolder.offset;
    }
}
