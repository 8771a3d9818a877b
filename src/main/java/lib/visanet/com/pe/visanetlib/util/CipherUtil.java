/*
 * Encrypts text with AES in CBC mode with PKCS5 padding and returns the result as Base64 without
 * line breaks. Key and IV arrive as hex strings: hexToBytes splits them into pairs, and hexToByte
 * turns each pair into one byte.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public class CipherUtil {

    private static final String AES_CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";

    /**
     * Any failure is logged and returns null instead of throwing. Failures include bad hex, a key
     * that is not 32, 48 or 64 hex characters, and an IV that is not 32 hex characters.
     */
    public static String encryptAes(String secretKey, String sIv, String input){
        String strData = null;
        try {
            byte[] iv = hexToBytes(sIv);
            byte[] key = hexToBytes(secretKey);
            IvParameterSpec ivPs = new IvParameterSpec(iv);
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher c = Cipher.getInstance(AES_CBC_PKCS5_PADDING);
            c.init(Cipher.ENCRYPT_MODE, skeySpec, ivPs);
            // getBytes uses the platform default charset, so the decrypting side must use the same
            // one.
            byte[] encrypted = c.doFinal(input.getBytes());
            strData = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        }
        catch (Exception e) {
            Log.e("VisaNetEncryp","encrypt: ", e);
        }
        return strData;
    }

    public static byte[] hexToBytes(String hexStr) {
        // Odd lengths are rejected up front because each byte needs two characters; an empty
        // string gives an empty array.
        if (hexStr.length() % 2 == 1)
            throw new IllegalArgumentException("Invalid hexadecimal String supplied.");

        byte[] bytes = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length(); i += 2) {
            bytes[i / 2] = hexToByte(hexStr.substring(i, i + 2));
        }
        return bytes;
    }

    public static byte hexToByte(String hexString) {
        char firstChar = hexString.charAt(0);
        int firstDigit = Character.digit(firstChar, 16);
        if (firstDigit == -1) {
            throw new IllegalArgumentException("Invalid Hexadecimal Character: " + firstChar);
        }
        char secondChar = hexString.charAt(1);
        int secondDigit = Character.digit(secondChar, 16);
        if (secondDigit == -1) {
            throw new IllegalArgumentException("Invalid Hexadecimal Character: " + secondChar);
        }
        // For "a3", 10 shifted left four bits is 160, plus 3 gives 163, which the byte cast stores
        // as -93.
        return (byte) ((firstDigit << 4) + secondDigit);
    }
}
