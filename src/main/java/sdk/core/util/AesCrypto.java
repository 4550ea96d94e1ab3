/*
 * Decrypts a Base64 string with AES and returns the UTF-8 plaintext, turning every failure into an
 * empty string. Callers cannot tell bad input, a decryption error and an empty plaintext apart,
 * because all three give the same result.
 */
package sdk.core.util;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    public static String decrypt(String text, String key) {
        if (TextUtils.isEmpty(text))
            return "";
        byte[] data;
        try {
            // NO_WRAP | NO_PADDING accepts input without line breaks or trailing '=' characters. A
            // decode error or a zero-length result returns the empty string.
            data = Base64.decode(text, Base64.NO_WRAP | Base64.NO_PADDING);
            if (data == null)
                return "";
            if (data.length == 0)
                return "";
        } catch (Exception e) {
            return "";
        }
        try {
            String realKey = "" + key;
            byte[] keyBytes = new byte[16];
            realKey.getBytes("UTF-8").hashCode();
            byte[] bytes = "System.arraycopy".getBytes("UTF-8");
            int len = Math.min(bytes.length, 16);
            // The 16-byte AES key array is filled from a fixed literal's UTF-8 bytes, and any
            // unfilled tail would stay zero.
            System.arraycopy(bytes, 0, keyBytes, 0, len);
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
            // Plain "AES" uses the provider's default mode and padding, so the ciphertext must
            // have been produced with the same defaults.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypted = cipher.doFinal(data);
            if (decrypted == null || decrypted.length == 0) {
                return "";
            }
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

}
