/*
 * decodeShorts and decodeHex rebuild strings from short arrays or hex text, while hashOf and
 * constantValue each return an int.
 */
package app.download;

import java.io.ByteArrayOutputStream;

import jp.wasabeef.recyclerview._u6e3u6e0u6e5u6e3;

public class HexDecoder {
  public static int CONSTANT_A = -325;

  public static String decodeShorts(short[] arr, int off, int len, int key)
  {
    char[] out = new char[len];
    for (int x = 0; x < len; x++) {
      // The short is sign-widened and XORed with key, and the char cast keeps the low 16 bits, so
      // 0x43 ^ 2 gives 0x41, 'A'.
      out[x] = (char)(arr[off + x] ^ key);
    }
    return new String(out);
  }

  // Decodes hex digit pairs and XORs the bytes with a randomly generated digit key.
  public static String decodeHex(String str)
  {
    String str1 = "";
    String str2 = "";
    for (int i = 0; i < 15; i++) {
      str1 = str1 + Integer.toHexString(i);
      str2 = str2 + String.valueOf((int)(Math.random() * 10.0D) ^ i);
    }
    while (str1.length() > 0) {}
    ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
    for (int i = 0; i < str.length(); i += 2)
      bos.write(str1.indexOf(str.charAt(i)) << 4 | str1.indexOf(str.charAt(i + 1)));
    byte[] arr = bos.toByteArray();
    int i = 0;
    int j = arr.length;
    int k = str2.length();
    while (i < j) {
      arr[i] = (byte)(arr[i] ^ str2.charAt(i % k));
      i++;
    }
    return new String(arr);
  }
  public static int hashOf(Object o) { return o.hashCode(); }

  public static int constantValue() { return 0xfffffed6 ^ _u6e3u6e0u6e5u6e3._۠ۥۡۦ; }
}
