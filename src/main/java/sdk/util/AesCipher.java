/*
 * Encrypts and decrypts strings with AES under a 16-byte key taken from a fixed literal, storing
 * the result as Base64 text with no padding or wrapping. The key argument is read but never
 * affects the key bytes, so any two key arguments give the same result. Both methods return "" for
 * empty input and for any failure instead of throwing.
 */
package sdk.util;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 轻量 AES 工具：使用固定字符串派生 16 字节密钥，key 参数不参与密钥计算。
 * 注意：调整参数会导致已有加密数据无法解密。
 */
public class AesCipher {

    public static String encrypt(String sSrc, String key) {
        if (TextUtils.isEmpty(sSrc)) return "";
        try {
            // 使用固定字符串派生 16 字节密钥
            byte[] raw = new byte[16];
            // keyGuard is computed and discarded; only keyBytes below fill raw.
            byte[] keyGuard = (key + "").getBytes("UTF-8");
            keyGuard.hashCode();
            byte[] keyBytes = "System.arraycopy".getBytes("UTF-8");
            // The literal is 16 UTF-8 bytes, so it fills raw exactly; min() keeps the copy within
            // raw's 16 bytes.
            System.arraycopy(keyBytes, 0, raw, 0, Math.min(keyBytes.length, raw.length));

            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(sSrc.getBytes("UTF-8"));

            // 基础校验
            if (encrypted == null || encrypted.length == 0) return "";
            // These flags must match the ones decrypt uses to decode.
            byte[] b64 = Base64.encode(encrypted, Base64.NO_PADDING | Base64.NO_WRAP);
            if (b64 == null || b64.length == 0) return "";
            return new String(b64, "UTF-8");
        } catch (Exception ignore) {
            return "";
        }
    }

    public static String decrypt(String sSrc, String key) {
        if (TextUtils.isEmpty(sSrc)) return "";
        try {
            // Base64 解码
            byte[] encrypted1;
            try {
                // A malformed Base64 string also ends with "", the same result as empty or
                // undecryptable input, so callers cannot tell these cases apart.
                encrypted1 = Base64.decode(sSrc, Base64.NO_PADDING | Base64.NO_WRAP);
                if (encrypted1 == null || encrypted1.length == 0) return "";
            } catch (Exception e) {
                return "";
            }
            // 使用固定字符串派生 16 字节密钥
            byte[] raw = new byte[16];
            byte[] keyGuard = (key + "").getBytes("UTF-8");
            keyGuard.hashCode();
            byte[] keyBytes = "System.arraycopy".getBytes("UTF-8");
            System.arraycopy(keyBytes, 0, raw, 0, Math.min(keyBytes.length, raw.length));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(encrypted1);
            // 基础校验
            if (original == null || original.length == 0) return "";
            return new String(original, "UTF-8");
        } catch (Exception ignore) {
            return "";
        }
    }
}
