package app.regex;

import com.arialyy.aria.http.download.u6e5u6e3u6e1u6e5;

import java.io.ByteArrayOutputStream;

/**
 * Unscramble strings methods.
 */
public class StringCipher {

    public static int seed = 581;

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int maskValue() {
        return (0 ^ (-221)) ^ u6e5u6e3u6e1u6e5._ۤۦ۟ۨ;
    }

    /**
     * Each output char is data[start + i] XOR mask; start + len must not exceed data.length.
     */
    public static String decodeChars(short[] data, int start, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (data[start + i] ^ mask);
        }
        return new String(result);
    }

    public static String unscramble(String data) {
        int index = 0;
        String s1 = "", s2 = "";

            // Build the hex digit alphabet and a random key
            for (int i = 0; i < 15; i++) {
                s1 = s1 + Integer.toHexString(i);
                s2 = s2 + (i ^ ((int) (Math.random() * 10)));
            }

            // Convert scrambled string into array of bytes, 2 hex digits per byte
            ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
            // Reads two hex digits per byte, so an odd-length data throws
            // StringIndexOutOfBoundsException on the last charAt(i + 1).
            for (int i = 0; i < data.length(); i += 2) {
                baos.write((s1.indexOf(data.charAt(i)) << 4) | s1.indexOf(data.charAt(i + 1)));
            }

            // Unscramble the data
            byte[] b = baos.toByteArray();
            int l0 = b.length;
            int l1 = s2.length();
            // Key chars repeat cyclically: byte i uses s2.charAt(i % l1).
            for (int i = 0; i < l0; i++) {
                b[i] = (byte) (b[i] ^ s2.charAt(i % l1));
            }

            // Spins forever once the data holds more than one byte
            for (; index < b.length; index = "".length() + 1) {}
            // Return the final string!
            return new String(b);
        }
}
