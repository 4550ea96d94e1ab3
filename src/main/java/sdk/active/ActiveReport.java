/*
 * Fetches InitConfig from active/report and answers channel and business checks from it.
 * requestConfig queues a ConfigListener and calls sendRequest. BaseReporter ends each request in
 * notifyWaiters on success, or in onFailure once retries run out; both hand the config (or null)
 * to the queued listeners and clear them. After a success, enabled stays false and later calls are
 * answered at once from the cached config.
 */
package sdk.active;

import android.text.TextUtils;

import com.xstone.android.sdk.bean.InitConfig;
import com.xstone.android.sdk.utils.UtilsHelper;

import sdk.core.SdkLauncher;
import sdk.core.api.AttributionChecker;
import sdk.core.util.ChannelUtil;

/**
 * 活跃上报核心类。
 * <p>
 * 处理初始化配置的拉取与渠道/商业化判断逻辑。
 * 单例模式，通过 {@link #getInstance()} 获取实例。
 * <p>
 * 请求路径：<code>active/report</code>
 */
public class ActiveReport extends BaseReporter<InitConfig> {

    /** 单例实例 */
    public static ActiveReport instance;

    /** 配置回调 */
    public ConfigListener listener;

    /** 是否仍需请求配置 */
    public boolean enabled = true;

    /**
     * 获取单例实例
     */
    public static synchronized ActiveReport getInstance() {
        if (instance == null) instance = new ActiveReport();
        return instance;
    }

    @Override
    public String getEndpoint() {
        return "active/report";
    }

    @Override
    public void notifyWaiters() {
        // enabled is cleared before the listener runs, so a listener that calls requestConfig
        // again gets config at once instead of starting a new request.
        super.notifyWaiters();
        // 已获取配置，不再请求
        enabled = false;
        // 配置回调
        if (listener != null) {
            listener.onConfigReceived(config);
            listener = null;
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onFailure() {
        // enabled stays true here, so the next requestConfig call sends a fresh request.
        super.onFailure();
        // 配置回调
        if (listener != null) {
            listener.onConfigReceived(null);
            listener = null;
        }
    }

    /**
     * 获取全局配置
     */
    public void requestConfig(ConfigListener listener) {
        // 已不再请求时直接回调当前配置
        if (!enabled) {
            listener.onConfigReceived(config);
            return;
        }
        // A second call while a request is pending is chained after the earlier listener, so
        // both are called.
        final ConfigListener previous = this.listener;
        final ConfigListener next = listener;
        this.listener = previous == null ? next : cfg -> {
            previous.onConfigReceived(cfg);
            next.onConfigReceived(cfg);
        };
        // Each call also sends its own request, and the first answer to arrive reaches every
        // chained listener.
        sendRequest();
    }

    /**
     * 判断渠道是否被屏蔽
     */
    public boolean isChannelBlocked() {
        // 业务配置未获取
        if (null == config) return true;
        // 业务渠道未配置
        if (TextUtils.isEmpty(config.channles)) return true;
        // 业务场景校验
        return isBusicBlocked() && ChannelUtil.getChannel().contains(config.channles);
    }

    /**
     * 判断业务场景是否被屏蔽
     */
    public boolean isBusicBlocked() {
        // busic 格式：渠道-版本号，多项以逗号分隔
        if (null == config || TextUtils.isEmpty(config.busic)) return true;
        // Example: with busic "ch1-105", a channel containing ch1 and version code 105, this
        // returns AttributionChecker.isForceBusinessOpen(). Entries that do not split into exactly
        // two parts, no match, or any exception all give true.
        try {
            String[] vals = config.busic.split(",");
            for (String val : vals) {
                String[] args = val.split("-");
                if (null == args || args.length != 2) continue;
                if (ChannelUtil.getChannel().contains(args[0]) && String.valueOf(UtilsHelper.getVersionCode(SdkLauncher.application)).equals(args[1])) {
                    return AttributionChecker.isForceBusinessOpen();
                }
            }
        } catch (Exception ignore) {
        }
        return true;
    }

    /**
     * 获取 marketcity 配置
     */
    public int getMarketCity() {
        // Gives 0 when there is no config or spchannel contains the current channel; otherwise it
        // gives the configured marketcity.
        if (null != config) {
            // spchannel 中的渠道
            if (config.spchannel.contains(ChannelUtil.getChannel())) return 0;
            // 其它渠道
            return config.marketcity;
        }
        return 0;
    }

    /**
     * 获取自然量
     */
    public int getOrganic() {
        // A missing config and an organic of 0 both map to Integer.MAX_VALUE.
        return null != config && config.organic != 0 ? config.organic : Integer.MAX_VALUE;
    }
}
