/*
 * Static string helpers matching the adapter package's decoder. One XORs a short-array slice into
 * characters. Another turns a hex string into bytes XORed with a key string built in a loop. The
 * class also offers an integer from a constant and an imported field, a static seed and a hashCode
 * pass-through.
 */
package com.app.music.fragment;

import com.lxj.easyadapter._u6dfu6e7u6e5u6e7u6e0;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderUtil {
    public static int seed = -586;
    /**
     * Each char is shorts[offset + i] ^ key; offset + length must stay within the array.
     */
    public static String xorShortsToString(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int xorConstant() {
        return 0x24 ^ _u6dfu6e7u6e5u6e7u6e0._۠ۡۥۤ;
    }

    public static String hexXorDecode(String str) {
        String str2 = "";
        String str3 = "";
        // str2 collects the hex digits of 0 to 14, and indexOf on it turns a digit back into its
        // value.
        for (int i = 0; i < 15; i++) {
            str2 = str2 + Integer.toHexString(i);
            str3 = str3 + ((int) (10.0d * Math.random()) ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Two input chars form one byte, high nibble first; an odd length throws at charAt(i2 +
        // 1).
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i2)) << 4) | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bArr = (byte[]) byteArrayOutputStream.toByteArray();
        // Goes front to back, unlike the adapter copy; the order does not change the result
        // because each byte is XORed on its own.
        for (int i3 = 0; i3 < bArr.length; i3++) {
            bArr[i3] = (byte) (bArr[i3] ^ str3.charAt(i3 % str3.length()));
        }
        return new String(bArr);
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
