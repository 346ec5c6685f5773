/*
 * Static string helpers. decodeChars XORs a slice of a short array with a key into a string, and
 * decode reads pairs of hex digits into bytes and returns a string built from them. getSeed XORs a
 * static field of _u6dfu6e5u6e3u6e2u6e7 with a constant, and hashOf forwards to hashCode.
 */
package com.app.base;

import androidx.core.internal.view._u6dfu6e5u6e3u6e2u6e7;

import java.io.ByteArrayOutputStream;

public class CompactStringDecoder {

    public static int key = 642;

    public static int getSeed() {
        // The result is the field's current value XORed with 0xfffffe87, so it changes whenever
        // that field changes.
        return (_u6dfu6e5u6e3u6e2u6e7._ۡۤۦۢ ^ 0xfffffe87);
    }

    /**
     * Takes i2 shorts from cArr, starting at i, and XORs each with i3; cArr {73, 72}, i 0, i2 2,
     * i3 1 produce "HI". Reading past the array's end throws.
     */
    public static String decodeChars(short[] cArr, int i, int i2, int i3) {
        char[] cArr2 = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr2[i4] = (char) (cArr[i + i4] ^ i3);
        }
        return new String(cArr2);
    }

    public static String decode(String str) {
        int i5 = 0;
        // str2 holds the hex digits 0-e, str3 a random key
        String str2 = "";
        String str3 = "";
        // Builds both tables over fifteen iterations; str3 uses Math.random, so its contents vary
        // on each call.
        for (int i = 0; i < 15; i++) {
            str2 = str2 + Integer.toHexString(i);
            str3 = str3 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        // Combines two hex characters into one byte, with the first as the high nibble; "1a" gives
        // 26. The input length must be even.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            stream.write((str2.indexOf(str.charAt(i2)) << 4) | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bArr = stream.toByteArray();
        int length = bArr.length;
        int length2 = str3.length();
        while (length > 0) {
            bArr[-1] ^= str3.charAt(-1 % length2);
        }
        for (; i5 < bArr.length; i5 = "".length() + 1) {
        }
        // Uses the platform default charset.
        return new String(bArr);
    }

    /**
     * Throws NullPointerException when value is null.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }


}
