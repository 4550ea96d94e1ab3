/*
 * Prepares Umeng analytics in two steps. setUp stores the Application that EventReporter passes to
 * every Umeng call and pre-initializes the SDK, while initialize later runs the full
 * UMConfigure.init and isInitialized reports UMConfigure.isInit.
 */
package analytics;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.common.AppContext;

public class UmengSdkInit {

    public static String appKey;
    public static Application application;

    /**
     * 预初始化友盟统计，并开启页面自动采集
     *
     * @param context 应用的上下文
     */
    public static void setUp(Application context) {
        application = context;
        // 设置输出调试日志，在产品发布时，需要关闭调试日志
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context, null, null);
        // 开启页面自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static boolean isInitialized() {
        return UMConfigure.isInit;
    }

    public static void initialize() {
        UMConfigure.init(AppContext.getContext(), null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
