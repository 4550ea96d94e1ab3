package sdk.active;

import com.xstone.android.sdk.bean.InitConfig;

/**
 * 配置回调接口。
 * <p>
 * 当活跃上报模块收到初始化配置后，通过此接口通知调用方。
 * config 可能为 {@code null}（表示配置拉取失败）。
 */
public interface ConfigListener {

    /**
     * 配置返回回调。
     *
     * @param config 初始化配置对象，失败时为 {@code null}
     */
    void onConfigReceived(InitConfig config);
}
