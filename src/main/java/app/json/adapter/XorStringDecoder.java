/*
 * Static helpers that turn encoded data back into strings. decodeChars XORs a slice of shorts with
 * a key, and decode parses hex text into bytes. getSeed XORs the constant 0xffffff18 with a static
 * int field of another class, so its result tracks that field's current value. hashOf forwards to
 * the object's hashCode.
 */
package app.json.adapter;

import com.scwang.smart.refresh.footer.ball._u6dfu6e6u6e1u6e3u6e5;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int seed = -429;

    public static int getSeed() {
        int codekey = _u6dfu6e6u6e1u6e3u6e5.ۦۣ۟ۦ;
        return 0xffffff18 ^ codekey;
    }



    /**
     * Each short in the slice is XORed with key and narrowed back to a short, so only the key's
     * low 16 bits matter. A start or length that runs past the array throws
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
        // The fifteen digits "0123456789abcde" form the lookup alphabet. Lowercase hex digits up
        // to e map to their values, and every other character maps to -1.
        for(short i = 0; i < 15;i++){
            hex += Integer.toHexString(i);
            codes += (int)(Math.random() * 10) ^ i;
        }

        int length = xorChars.length();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(length / 2);
        // Reads character pairs, high nibble then low, so "3f" would combine 3 with the -1 that
        // indexOf gives for f. An odd-length input throws StringIndexOutOfBoundsException.
        for(int i = 0; i < length;i += 2){
            int n1 = hex.indexOf(xorChars.charAt(i));
            int n2 = hex.indexOf(xorChars.charAt((i + 1)));
            bytes.write(n1 << 4 | n2);
        }


        byte[] b = bytes.toByteArray();
        String tmp = "a";
        // never terminates
        while(tmp.length() > 0){
            if("".length() == 0) tmp = "a";
            else tmp = "";
        }

        int count = tmp.length();
        int codeArrayLength = codes.length();
        for (int i = 0; i < count; i++) {
            b[i] ^= codes.charAt(i % codeArrayLength);
        }
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
