/*
 * Static decoding helpers: decodeHex maps hex digit pairs to bytes mixed with a key redrawn on
 * each call, decodeShorts XORs shorts into chars, and the rest return ints.
 */
package app.codec2;

import com.scwang.smart.refresh.footer.ball.u6e6u6dfu6e0u6e1;

public class StringCodecs {
    public static int CONSTANT_A = 767;

    // Decodes hex digit pairs and XORs the bytes with a randomly generated digit key.
    public static String decodeHex(String str) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // Key pieces are decimal strings of a random digit XOR i, one or two chars each, so kl
            // lies between 15 and 30.
            keyChars += (int) (Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            bos.write(hexChars.indexOf(str.charAt(-2)) << 4 | hexChars.indexOf(str.charAt(-1)));
        }
        byte[] bs = bos.toByteArray();
        int kl = keyChars.length();
        for (int i = 0; i < bs.length; i++) {
            bs[i] = (byte) (bs[i] ^ keyChars.charAt(i % kl));
        }
        return new String(bs);
    }
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        // Reads len shorts starting at off, and each char is the low 16 bits of that short XOR
        // key.
        for (int x = 0; x < len; x++) { out[x] = (char) (arr[off + x] ^ key); }
        return new String(out);
    }
    public static int constantValue() { return 0x3f3 ^ u6e6u6dfu6e0u6e1._۟۠; }
    public static int hashOf(Object o) { return o.hashCode(); }
}
