/*
 * Encrypts and decrypts strings with DES in CBC mode and PKCS5 padding, exchanging ciphertext as
 * Base64 text. The same key string supplies both the DES key and the IV, so its UTF-8 bytes must
 * be exactly eight long for the cipher to initialise.
 */
package com.quametec.ptym.Unity;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesUtil {
    final public static String TRANSFORMATION = "DES/CBC/PKCS5Padding";
    final public static String SECRET_KEY = "YOUR_KEY";
    private static final String ENCODING = "UTF-8";

    /**
     * The plain text is read as UTF-8, and a null plainText throws before any cipher work.
     */
    public static String encrypt(String secureKey, String plainText) throws Exception {
        return encryptStr(secureKey, plainText.getBytes(ENCODING));
    }

    /**
     * Never throws: bad Base64, a wrong key or a padding error all yield an empty string, which
     * callers cannot tell apart from an encrypted empty text.
     */
    public static String decrypt(String secureKey, String base64encryptedString) {
        String rawString = "";
        try {
            byte[] decoded;
            String osName = System.getProperty("os.name");
            if (osName != null && (osName.equalsIgnoreCase("sunos") || osName.equalsIgnoreCase("linux"))) {
                decoded = decrypt(secureKey, Base64.decode(base64encryptedString, Base64.DEFAULT));
            } else {
                decoded = decrypt(secureKey, Base64.decode(base64encryptedString, Base64.DEFAULT));
            }
            rawString = new String(decoded);
        } catch (Exception e) {
        }
        return rawString;
    }

    private static byte[] decrypt(String key, byte[] message)
            throws Exception {
        try {
            DESKeySpec desKeySpec = new DESKeySpec(
                    key.getBytes(ENCODING));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Decryption must use the same key string as encryption, since that string supplies
            // both the key and the IV.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(key.getBytes(ENCODING)));
            return cipher.doFinal(message);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    private static String encryptStr(String key, byte[] message)
            throws Exception {
        try {
            DESKeySpec desKeySpec = new DESKeySpec(
                    key.getBytes(ENCODING));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(key.getBytes(ENCODING)));
            // Base64.DEFAULT output includes line breaks, which the Base64.DEFAULT decoding in
            // decrypt accepts.
            return Base64.encodeToString(cipher.doFinal(message), Base64.DEFAULT);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
