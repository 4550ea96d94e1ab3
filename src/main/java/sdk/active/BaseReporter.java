/*
 * Base for reporters that POST device parameters plus business parameters to an endpoint and cache
 * the parsed response. The constructor resolves the subclass's generic type argument, uses its
 * toString() as the PrefsStore key and loads any cached JSON into config. sendRequest checks
 * isEnabled, calls postRequest and routes the outcome. Success stores config and the raw body,
 * then calls notifyWaiters; a business error calls onFailure; a network or parse error calls
 * retry, which resends until retryCount runs out.
 */
package sdk.active;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import sdk.core.response.BaseResponse;
import sdk.core.util.DeviceInfo;
import sdk.core.util.HttpClient;
import sdk.storage.PrefsStore;
import sdk.util.ErrorLogger;

/**
 * 上报基类，封装公共的 HTTP POST 请求、配置缓存、参数构建和重试逻辑。
 * 子类需覆盖 {@link #getEndpoint()}、{@link #isEnabled()} 模板方法。
 *
 * @param <T> 配置数据类型，必须继承 {@link BaseResponse}
 */
public class BaseReporter<T extends BaseResponse> {

    /**
     * 回调接口
     *
     * @param <K> 配置数据类型
     */
    public interface Callback2<K> {
        /**
         * 请求成功。
         *
         * @param endpoint 路径
         * @param config   业务字段数据
         * @param original 原始响应字符串
         */
        void onSuccess(String endpoint, K config, String original);

        /**
         * 业务失败。
         *
         * @param endpoint   路径
         * @param error_code 错误码
         * @param error_msg  错误信息
         */
        void onFailure(String endpoint, String error_code, String error_msg);


        /**
         * 请求异常。
         *
         * @param endpoint   路径
         * @param error_code 错误码
         * @param error_msg  错误信息
         */
        void onError(String endpoint, int error_code, String error_msg);
    }

    /** 重试计数 */
    public int retryCount = 3;
    /** 配置类型 */
    public Type configType;
    /** 配置缓存 */
    public T config;
    /** 线程锁对象，用于唤醒等待方 */
    public final Object lock = new Object();

    /**
     * SdkLauncher.application must be set before construction, since PrefsStore reads it; any
     * failure is logged and leaves config null. Example: for a subclass of
     * BaseReporter<InitConfig> the key is "class com.xstone.android.sdk.bean.InitConfig", so all
     * reporters with that type argument share one cached entry.
     */
    public BaseReporter() {
        try {
            // 使用泛型类型名作为缓存 key
            configType = getConfigType();
            // 读取缓存
            String cacheKey = configType.toString();
            String cache = PrefsStore.getString(cacheKey, null);
            if (!TextUtils.isEmpty(cache)) {
                config = JSON.parseObject(cache, configType);
            }
        } catch (Exception e) {
            ErrorLogger.logError("ERROR_" + getClass().getSimpleName() + "_init", e);
        }
    }

    /**
     * 获取配置类型
     */
    public Type getConfigType() {
        if (null == configType) {
            // Works only on a direct subclass with a concrete type argument. On BaseReporter
            // itself the superclass is Object and the cast throws, which the constructor catches.
            ParameterizedType type = (ParameterizedType) this.getClass().getGenericSuperclass();
            configType = type.getActualTypeArguments()[0];
        }
        return configType;
    }

    /**
     * 构建公共参数（phoneId、mobileInfo、flag、ab）。
     */
    public JSONObject buildCommonParams() {
        // If a put throws, the remaining puts are skipped, so the object holds only the fields
        // added before it.
        JSONObject params = new JSONObject();
        try {
            params.put("phoneId", DeviceInfo.getAndroidId());
            params.put("mobileInfo", DeviceInfo.buildDeviceJson());
            params.put("flag", DeviceInfo.getRandomId());
            params.put("ab", DeviceInfo.buildUserAgentSuffix());
        } catch (Exception ignore) {
        }
        return params;
    }

    /**
     * 发送请求
     */
    public void sendRequest() {
        // 上报开关校验
        if (!isEnabled()) return;
        // 发起请求
        postRequest(getEndpoint(), getParams(), new Callback2<T>() {
            @Override
            public void onSuccess(String endpoint, T config, String original) {
                BaseReporter.this.config = config;
                // 保存配置
                PrefsStore.putString(configType.toString(), original);
                // 成功回调
                notifyWaiters();
            }

            @Override
            public void onFailure(String endpoint, String error_code, String error_msg) {
                BaseReporter.this.onFailure();
            }

            @Override
            public void onError(String endpoint, int error_code, String error_msg) {
                retry();
            }
        });
    }

    /**
     * 发送 Post 请求
     *
     * @param endpoint 请求路径
     * @param params   参数集合
     * @param callback 回调
     * @param <TK>     配置数据类型
     */
    public <TK extends BaseResponse> void postRequest(final String endpoint, final Map<String, Object> params, final Callback2<TK> callback) {
        final JSONObject jsonRequest = buildCommonParams();
        if (null != params && !params.isEmpty()) {
            try {
                // 添加业务参数
                for (Map.Entry<String, Object> item : params.entrySet()) {
                    // Business keys are put after the common ones, so a business key with the same
                    // name replaces the common value.
                    jsonRequest.put(item.getKey(), item.getValue());
                }
            } catch (Exception e) {
                DeviceInfo.reportEvent("ERROR_POSTREQUEST_PARAMS_" + endpoint);
            }
        }
        // HTTP 请求
        HttpClient.postToDefaultHost(endpoint, jsonRequest.toString(), new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // 处理响应数据；回调泛型为 T 时使用当前上报器的配置类型
                    Type[] types = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments();
                    BaseResponse config1 = JSON.parseObject(result, "T".equals(types[0].toString()) ? configTypeOf(BaseReporter.this) : types[0]);
                    if (null != config1) {
                        String error_code = config1.code;
                        String error_msg = config1.msg;
                        // active/report counts as success whatever code it carries. Other
                        // endpoints need code "0", and any other code goes to onFailure without a
                        // retry.
                        if ("0".equals(error_code) || "active/report".equals(endpoint)) {
                            // 请求成功，通知业务方
                            callback.onSuccess(endpoint, (TK) config1, result);
                        } else {
                            // 请求失败，通知业务方
                            callback.onFailure(endpoint, error_code, error_msg);
                        }
                    } else {
                        // 请求失败，通知业务方
                        callback.onError(endpoint, 2, "数据处理异常");
                    }
                } catch (Exception e) {
                    // Parse and callback exceptions are reported as error 2, so sendRequest's
                    // callback retries them the same way as network errors (code 1).
                    try {
                        // 请求失败，通知业务方
                        callback.onError(endpoint, 2, "数据处理异常");
                        DeviceInfo.reportEvent("ERROR_POSTREQUEST_DATA_" + endpoint);
                    } catch (Exception ignore) {
                    }
                }
            }

            @Override
            public void onError() {
                try {
                    // 请求失败，通知业务方
                    callback.onError(endpoint, 1, "请检查您的网络链接");
                } catch (Exception ignore) {
                }
            }
        });
    }

    /** 获取 T 上的泛型数据类型 */
    public static Type configTypeOf(BaseReporter baseReporter) {
        return baseReporter.configType;
    }

    /**
     * 失败重试
     */
    public void retry() {
        // The decrement comes before the test. Starting at 3, two resends follow the first
        // attempt, and the third failure calls onFailure. Nothing here resets the count, so later
        // errors go straight to onFailure.
        if (--retryCount > 0) {
            sendRequest();
        } else {
            onFailure();
        }
    }

    /**
     * Wakes one thread waiting on lock, and only when shouldNotify is overridden to return true.
     */
    public void notifyWaiters() {
        if (shouldNotify()) {
            synchronized (lock) {
                lock.notify();
            }
        }
    }

    public void onFailure() {
    }

    /** 获取接口路径 */
    public String getEndpoint() {
        // throw null raises a NullPointerException, so subclasses must override this.
        throw null;
    }

    /** 获取上报参数 */
    public Map<String, Object> getParams() {
        // null means only the common parameters are sent.
        return null;
    }

    /** 是否唤醒等待方 */
    public boolean shouldNotify() {
        return false;
    }

    /** 是否启用上报 */
    public boolean isEnabled() {
        // Also throws NullPointerException unless overridden; sendRequest calls it first.
        throw null;
    }
}
