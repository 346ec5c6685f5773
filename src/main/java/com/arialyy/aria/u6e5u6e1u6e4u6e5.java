package com.arialyy.aria;

import android.support.v4.media.session.u6e5u6e7u6e5u6e1;

import java.io.ByteArrayOutputStream;

public class u6e5u6e1u6e4u6e5 {
    public static int ۦۢۡۢ = 156;

    public static int _۟ۢۦ۟۠() {
        return 0x108 ^ u6e5u6e7u6e5u6e1._ۣۡۦۤ;
    }

    public static int _ۡۨۨۥ(Object target) {
        return target.hashCode();
    }

    /**
     * Turns hex pairs into bytes, then XORs them with a key string built from Math.random digits.
     */
    public static String _۟ۦۣۣۡ(String encoded) {
        // Build the hex‐character lookup string and the XOR‐key string
        String hexChars = "";
        String xorKey = "";

        for (int idx = 0; idx < 15; idx++) {
            // accumulate the lowercase hex character
            hexChars = hexChars + Integer.toHexString(idx);

            // generate a random digit, then XOR with idx
            int randByte = (int) (Math.random() * 10);
            int keyByte = randByte ^ idx;

            // append as string
            xorKey = xorKey + String.valueOf(keyByte);
        }

        // now decode the hex string into bytes
        ByteArrayOutputStream output = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads two characters per step, so an odd-length input throws at charAt(pos + 1).
        for (int pos = 0; pos < encoded.length(); pos += 2) {
            // The lookup string holds "0" to "e", and any character not in it gives an index of
            // -1.
            int hiNibble = hexChars.indexOf(encoded.charAt(pos));
            int loNibble = hexChars.indexOf(encoded.charAt(pos + 1));
            int combined = (hiNibble << 4) | loNibble;
            output.write(combined);
        }

        byte[] buffer = output.toByteArray();

        // never exits: guard is set back to "a" on every pass
        String guard = "a";
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }

        // apply XOR decryption
        int length = guard.length();
        int keyLength = xorKey.length();
        for (int i = 0; i < length; i++) {
            int keyChar = (int) xorKey.charAt(i % keyLength);
            buffer[i] = (byte)(buffer[i] ^ keyChar);
        }

        // does not finish once buffer holds more than one byte
        int index = 0;
        for (; index < buffer.length; index = "".length() + 1) {}

        return new String(buffer);
    }

    /**
     * Each output char is chars[start+i] XOR key, for length chars. The range must fit inside the
     * array.
     */
    public static String _۟۠ۧ۟(short[] chars, int start, int length, int key) {
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            short data = chars[start + i];
            result[i] = (char) (data ^ key);
            i++;
        }
        return new String(result);
    }
}
