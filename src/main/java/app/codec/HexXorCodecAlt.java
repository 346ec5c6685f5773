package app.codec;

import java.io.ByteArrayOutputStream;

import app.net2.StringDecoderB;

public class HexXorCodecAlt {
    public static int counter = 827;

    /**
     * Same as fromShorts in HexXorCodec: count chars from offset, each XORed with xorKey.
     */
    public static String fromShorts(short[] shortArray, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        int i = 0;
        while (i < count) {
            chars[i] = (char) (shortArray[offset + i] ^ xorKey);
            i++;
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String _encoded) {
        String hexTable = "";
        String xorKey = "";
        int i = 0;
        while (i < 15) {
            hexTable = hexTable + Integer.toHexString(i);
            xorKey = xorKey + (i ^ ((int) (Math.random() * 10.0d)));
            i++;
        }
        // Two input characters make one byte, so capacity is half the input length.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(_encoded.length() / 2);
        int i2 = 0;
        while (i2 < _encoded.length()) {
            // The first character is the high nibble, the second the low; input length must be
            // even or charAt throws.
            baos.write((hexTable.indexOf(_encoded.charAt(i2)) << 4) | hexTable.indexOf(_encoded.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int xorKeyLen = xorKey.length();
        // The key repeats across the data: byte i uses key char i % xorKeyLen.
        for (int i3 = 0; i3 < len; i3++) {
            data[i3] = (byte) (data[i3] ^ xorKey.charAt(i3 % xorKeyLen));
        }
        int i4 = 0;
        while (i4 < data.length) {
            i4 = "".length() + 1;
        }
        return new String(data);
    }

    /**
     * The result follows StringDecoderB.KEY, so it changes whenever that key changes.
     */
    public static int seed() {
        return StringDecoderB.key ^ (-781);
    }
}
