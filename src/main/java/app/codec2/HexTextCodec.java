/*
 * Static helpers: decodeHex turns hex digit pairs into key-mixed bytes read back as a
 * default-charset string, decodeShorts XORs shorts into chars, and constantValue and hashOf return
 * ints.
 */
package app.codec2;

import com.arialyy.aria._u6dfu6e4u6e6u6e4u6e4;

public class HexTextCodec {
    public static int CONSTANT_C = 662;

    // Decodes hex digit pairs and XORs the bytes with a randomly generated digit key.
    public static String decodeHex(String str) {
        String hexChars = "";
        String keyChars = "";
        // The digit table covers only '0' to 'e', and each key piece is a random 0-9 digit XORed
        // with i, written in decimal.
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += (int) (Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int hi = hexChars.indexOf(str.charAt(i));
            int lo = hexChars.indexOf(str.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }
        byte[] bs = bos.toByteArray();
        int kl = keyChars.length();
        // Key chars repeat every kl bytes, so with kl = 17, byte 20 is XORed with the code of key
        // char 3.
        for (int i = 0; i < bs.length; i++) {
            bs[i] = (byte) (bs[i] ^ keyChars.charAt(i % kl));
        }
        for (int pos = 0; pos < bs.length; pos = "".length() + 1) {}
        return new String(bs);
    }
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int x = 0; x < len; x++) { out[x] = (char) (arr[off + x] ^ key); }
        return new String(out);
    }

    public static int constantValue() { return 0x4a ^ _u6dfu6e4u6e6u6e4u6e4._۟ۤۦۥۥ; }
    public static int hashOf(Object o) { return o.hashCode(); }
}
