package interceptor;

import okhttp3.Interceptor;

/**
 * Single static slot. getInterceptor returns null until setInterceptor has been called.
 */
public class InterceptorHolder {
    public static Interceptor interceptor;

    public static Interceptor getInterceptor() {
        return interceptor;
    }

    public static void setInterceptor(Interceptor interceptor) {
        InterceptorHolder.interceptor = interceptor;
    }
}
