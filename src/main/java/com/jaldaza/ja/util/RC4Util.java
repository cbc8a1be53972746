package com.jaldaza.ja.util;

import com.jaldaza.ja.net.RetrofitUtil;

import java.nio.charset.Charset;

/**
 * RC4 with the protocol key RetrofitUtil.KEY, for answers the server sends encrypted
 * (isEncrypt "Y"). The ciphertext travels as a hex string; the plain text is UTF-8.
 */
public class RC4Util {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Decrypts a hex ciphertext (upper or lower case) to its UTF-8 text.
     */
    public static String decrypt(String data) {
        if (data == null) {
            return null;
        }
        // Surrounding whitespace is dropped first. Odd-length or non-hex input throws
        // IllegalArgumentException. An empty string gives empty text.
        byte[] cipher = hexToBytes(data.trim());
        return new String(rc4(cipher, RetrofitUtil.KEY.getBytes(UTF_8)), UTF_8);
    }

    /**
     * RC4 is symmetric: the same keystream XOR encrypts and decrypts.
     */
    private static byte[] rc4(byte[] input, byte[] key) {
        // Key scheduling.
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // Java bytes are signed, so each key byte is masked to 0..255. The key repeats
            // cyclically over the 256 steps.
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int tmp = s[i];
            s[i] = s[j];
            s[j] = tmp;
        }
        // Keystream generation, XORed with the input.
        byte[] output = new byte[input.length];
        int i = 0;
        j = 0;
        for (int k = 0; k < input.length; k++) {
            // & 0xFF is the mod 256 of the algorithm and keeps every index inside s.
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int tmp = s[i];
            s[i] = s[j];
            s[j] = tmp;
            // Each output byte depends only on its input byte and the keystream, so the output is
            // as long as the input.
            output[k] = (byte) (input[k] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return output;
    }

    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd hex length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts either case and returns -1 for anything else.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex string");
            }
            // "4F" gives (4 << 4) | 15 = 79. "ff" gives 255, stored as the byte -1 with the same
            // bits.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
