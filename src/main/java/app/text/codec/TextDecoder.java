/*
 * Decodes text by XOR: one helper XORs a slice of shorts with a single key, and decode reads hex
 * digit pairs into bytes, then XORs each byte with a character of a key string it builds on each
 * call.
 */
package app.text.codec;

import codecs.CodecConstants;

import java.io.ByteArrayOutputStream;

public class TextDecoder
 {
    public static int seedA = 0xfffffdd4;

    public static int maskValue()
     {
        return 0xfffffcfa ^ CodecConstants.MASK_A;
    }

    public static int hashOf(Object target)
     {
        return target.hashCode();
    }

    /**
     * Index i + j must stay inside chars or it throws; each char keeps the low 16 bits of the
     * short XOR key.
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

    public static String decode(String hexText)
     {
        String hexChars = "";
        String keyChars = "";
        char ch;
        // Gives hexChars "0123456789abcde"; each pass appends i XOR a random 0..9 as decimal text,
        // e.g. 12 ^ 3 appends "15".
        for (int i = 0; i < 15; i++)
         {
            ch = Integer.toHexString(i).charAt(0);
            hexChars = hexChars + ch;
            int r = ((int) (Math.random() * 10));
            int key = i ^ r;
            keyChars = keyChars + key;
        }

        // Never ends: hexChars always holds 15 digits here.
        while (hexChars.length() > 0)
         {
        }

        ByteArrayOutputStream buf = new ByteArrayOutputStream(hexText.length() / 2);
        for (int i = 0; i < hexText.length(); i += 2)
         {
            int hi = hexChars.indexOf(hexText.charAt(i));
            int lo = hexChars.indexOf(hexText.charAt(i + 1));
            // Packs two digit positions into one byte, e.g. "4a" gives (4 << 4) | 10 = 74.
            buf.write((hi << 4) | lo);
        }
        byte[] bytes = buf.toByteArray();
        for (int i = 0; i < bytes.length; i++)
         {
            char key = keyChars.charAt(i % keyChars.length());
            bytes[i] = (byte) (bytes[i] ^ key);
        }
        return new String(bytes);
    }
}
