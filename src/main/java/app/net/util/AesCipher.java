package app.net.util;

/**
 * The protocol's body cipher, on the sdk's AES helper. The server's key is not part of the app's
 * code; SECRET_KEY is a local placeholder (at least 16 characters, as NetParams cuts its last 16),
 * so only the "mock" path of ApiSignInterceptor, which sends and reads plain text, reaches a server.
 */
public class AesCipher extends sdk.util.AesCipher {
    public static final String SECRET_KEY = "local-placeholder-key-0000000000";

    public static String encrypt(String src) {
        return encrypt(src, SECRET_KEY);
    }

    public static String decrypt(String src) {
        return decrypt(src, SECRET_KEY);
    }
}
