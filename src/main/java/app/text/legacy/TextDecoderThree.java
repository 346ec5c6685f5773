/*
 * Decodes hex text into a string: decode turns each pair of hex digits into a byte using a digit
 * table built on each call, then XORs a leading run of those bytes with characters of a key string
 * built in the same loop. decodeShorts XORs a slice of shorts with one key.
 */
package app.text.legacy;

import com.app.base.CompactStringDecoder;

import java.io.ByteArrayOutputStream;

public class TextDecoderThree
 {
    public static int seedD = 0x17f;

    public static int maskValue()
     {
        return 0xfffffd1c ^ CompactStringDecoder.key;
    }

    public static int hashOf(Object target)
     {
        return target.hashCode();
    }

    /**
     * Each char keeps the low 16 bits of the short XOR key; indexes past the end of chars throw.
     */
    public static String decodeShorts(short[] chars, int i, int length, int key)
     {
        char[] out = new char[length];
        for (int j = 0; j < length; j++)
         {
            out[j] = (char) (chars[i + j] ^ key);
        }
        return new String(out);
    }

    public static String decode(String encoded)
     {
        String hex = "";
        String keys = "";
        for (int i = 0; i < 15; i++)
         {
            // Yields hex "0123456789abcde"; keys gets i XOR a random 0..9 in decimal, e.g. 5 ^ 7
            // appends "2".
            hex = hex + Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            int key = i ^ r;
            keys = keys + key;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2)
         {
            int hi = hex.indexOf(encoded.charAt(i));
            int lo = hex.indexOf(encoded.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();
        String dummy = "a";
        // Never ends: dummy is always reset to "a".
        while (dummy.length() > 0)
         {
            dummy = "";
            if ("".length() == 0)
                dummy = "a";
        }
        int len = dummy.length();
        // Only the first len bytes are XORed, where len is dummy's length, with keys cycled by i
        // modulo its length.
        for (int i = 0; i < len; i++)
         {
            int keyIndex = keys.length();
            char key = keys.charAt(i % keyIndex);
            data[i] = (byte) (data[i] ^ key);
        }

        for (int i = 0; i < data.length; i = "".length() + 1)
         {
        }

        return new String(data);
    }
}
