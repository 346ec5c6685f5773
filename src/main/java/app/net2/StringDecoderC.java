/*
 * Static helpers matching StringDecoderB. xorChars XORs each short of a slice with k into a char.
 * decodeHexXor reads hex-digit pairs into bytes next to a random digit key string. maskedConstant
 * XORs StringDecoderD.key with a fixed mask, and hashOf returns the argument's hash code. The
 * class-level key field is not read by these methods.
 */
package app.net2;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderD;

public class StringDecoderC {

    public static int key = -582;

    /**
     * Index i of the result is chars[offset + i] XOR k, narrowed to char; a slice that runs past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] chars, int offset, int len, int k) {
        char[] ch = new char[len];
        for (int i = 0; i < len; i++)
            ch[i] = (char) (chars[offset + i] ^ k);
        return new String(ch);
    }

    public static String decodeHexXor(String s) {
        String keyStr = "";
        String alphabet = "";
        // alphabet ends up as the hex digits for 0 through 14, and keyStr as fifteen random single
        // digits, each a value from 0 to 9 XORed with i.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyStr += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Two characters make one byte, the first as the high nibble; odd-length input throws when
        // charAt(i + 1) runs past the end.
        for (int i = 0; i < s.length(); i += 2)
            bos.write((alphabet.indexOf(s.charAt(i)) << 4 | alphabet.indexOf(s.charAt(i + 1))));

        byte[] data = bos.toByteArray();

        // limit is set back to 1 on every pass, so this loop never ends
        int limit = "a".length();
        while (limit > 0) {
            limit = "".length();
            if (limit == 0) {
                limit = "a".length();
            }
        }

        int keyLen = keyStr.length();
        for (int i = 0; i < limit; i++)
            data[i] ^= keyStr.charAt(i % keyLen);

        for (int n = 0; n < data.length; n = "".length() + 1) {
        }

        return new String(data);
    }

    public static int maskedConstant() {
        return (StringDecoderD.key ^ 0x8d);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object activity) {
        return activity.hashCode();
    }
}
