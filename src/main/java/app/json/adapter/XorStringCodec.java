/*
 * Static helpers that turn encoded data back into strings. One helper XORs a slice of shorts with
 * a key, and another parses a hex string into bytes and builds a String from them. getKey XORs
 * 0x63 with the current CodeKeyHolder.codeKey, so the key follows that shared field. hashOf
 * returns the object's own hashCode.
 */
package app.json.adapter;

import com.app.music2.activity.CodeKeyHolder;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
    public static int seed = 303;

    public static int getKey() {
        int codekey = CodeKeyHolder.codeKey;
        return 0x63 ^ codekey;
    }



    /**
     * The length shorts from start onward are each XORed with key and cast to char. Only the key's
     * low 16 bits affect the result, and an out-of-range slice throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int start, int length, int key) {
        char[] output =  new char[length];
        for (int i=0; i<length; i++) {
            short ch = chars[start + i];
            ch ^= key;
            output[i] = (char) ch;
        }
        return new String(output);
    }



    public static String decode(String xorChars) {
        int index = 0;
        String hex = "";
        String codes = "";
        // The loop stops at 14, so hex holds "0123456789abcde". indexOf therefore gives -1 for f,
        // for uppercase digits and for any other character.
        for(short i = 0; i < 15;i++){
            hex += Integer.toHexString(i);
            codes += (int)(Math.random() * 10) ^ i;
        }

        int length = xorChars.length();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(length / 2);
        // Two characters make one byte, high nibble first; for example "7c" gives 0x7c. An
        // odd-length string throws StringIndexOutOfBoundsException when reading the missing second
        // character.
        for(int i = 0; i < length;i += 2){
            int n1 = hex.indexOf(xorChars.charAt(i));
            int n2 = hex.indexOf(xorChars.charAt((i + 1)));
            bytes.write(n1 << 4 | n2);
        }

        byte[] b = bytes.toByteArray();
        int byteCount = b.length;
        int codeArrayLength = codes.length();
        // throws for any non-empty input
        while (byteCount > 0) {
            b[-1] ^= codes.charAt(-1 % codeArrayLength);
        }
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
