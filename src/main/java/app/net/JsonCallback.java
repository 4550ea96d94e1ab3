package app.net;

import org.json.JSONObject;

/**
 * Failure codes NetManager passes: -1 for transport, empty body or non-zero code; 0 for decrypted
 * text that is not JSON; -2 for a parse exception.
 */
public interface JsonCallback {
    /**
     * 网络请求完成后会回调此方法，但不保证此回调一定运行在UI线程中，使用时请注意该问题。
     * 若出错则回调 {@link #onFailure(int, Throwable)} 方法，故此方法只需处理业务逻辑。
     *
     * @param data 请求结果。
     * @see #onFailure(int, Throwable)
     */
    void onResult(JSONObject data);

    /**
     * 网络请求结果出错时会回调此方法，但不保证此回调一定运行在UI线程中，使用时请注意该问题。
     *
     * @param code  错误码。
     * @param error 出错原因。
     */
    void onFailure(int code, Throwable error);
}
