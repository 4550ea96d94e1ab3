package interceptor;

import app.net.api.ApiSignInterceptor;
import okhttp3.Interceptor;

/**
 * Single static slot. It starts with the app's ApiSignInterceptor; setInterceptor replaces it.
 */
public class InterceptorHolder {
    public static Interceptor interceptor = new ApiSignInterceptor();

    public static Interceptor getInterceptor() {
        return interceptor;
    }

    public static void setInterceptor(Interceptor interceptor) {
        InterceptorHolder.interceptor = interceptor;
    }
}
