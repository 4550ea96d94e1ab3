package ad.verity;

import android.text.TextUtils;

import com.valmelor.android.base_api_bean.AdConfigBean;
import com.umeng.commonsdk.UMConfigure;
import com.xstone.android.XXTJSdk;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.proxy.AdSdkProxy;
import app.common.AppContext;
import app.common.LogUtil;
import app.common.MmkvStore;
import app.common.ThreadUtil;
import app.config3.GlobalConfig;
import app.net.JsonCallback;
import app.net.NetManager;
import app.net.j.DeviceInfo;

public class LaunchManager {
    public static final String TAG = "NewLanchManager";

    public AdConfigBean adConfig;

    public interface OaidCallback {
        void onOaid(String oaid);
    }

    /**
     * A cached OAID is handed over synchronously. Otherwise the UMConfigure lookup is asked for
     * one, and this thread waits for it up to one second; the callback runs once, with the OAID or,
     * when none came in time, with an empty one.
     */
    private void initOaid(OaidCallback callback) {

        String cacheOaid = DeviceInfo.getOaid(null);

        if (!TextUtils.isEmpty(cacheOaid)) {
            callback.onOaid(cacheOaid);
        } else {
            // await returns on countDown or after one second; whichever comes first calls back.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AtomicBoolean answered = new AtomicBoolean();

            try {
                UMConfigure.getOaid(AppContext.getContext(), s -> {

                    LogUtil.logLongMessage(TAG,"initOaid() called s = " + s);

                    // oaid数据
                    DeviceInfo.saveOaid(s);
                    AdSdkProxy.setOaid(s);
                    countDownLatch.countDown();
                    if (answered.compareAndSet(false, true)) callback.onOaid(s);
                });

                // Blocks the calling thread for at most one second.
                if (!countDownLatch.await(1, TimeUnit.SECONDS) && answered.compareAndSet(false, true)) {
                    callback.onOaid("");
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interruption reports an empty OAID, unless UMConfigure answered first.
                if (answered.compareAndSet(false, true)) callback.onOaid("");
            }
        }
    }

    public interface LaunchCallback {
        void onSuccess();

        void onFailure();
    }

    public interface ConfigCallback {

        void onVerified(AdConfigBean config);

        void onNoVerity();
    }

    /**
     * 检查广告校验是否通过
     */
    public void checkVerified(ConfigCallback callback) {

        // adConfig is public: requestConfig assigns it, or a caller that has the config does.
        if (adConfig.isVerity())
            callback.onVerified(adConfig);
        else {
            callback.onNoVerity();
        }
    }

    private void dispatchResult(boolean b,LaunchCallback callback) {
        if (b) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    /**
     * Succeeds at once when the SDK switch is off or a stored true exists. Only otherwise is
     * XXTJSdk asked.
     */
    private void checkUnionOpen(LaunchCallback callback) {
        if (!GlobalConfig.sdkEnabled) {
            LogUtil.logLongMessage(TAG,"关闭联运操作");
            dispatchResult(true,callback);
            return;
        } else if (MmkvStore.isXxsdkBusOpen())
        {
            LogUtil.logLongMessage(TAG,"联运OK打开为True");
            dispatchResult(true,callback);
            return;
        }

        XXTJSdk.isBusiOpen(new XXTJSdk.BusiOpenCallback() {

            @Override
            public void onBusiOpenResult(boolean b) {
                LogUtil.logLongMessage(TAG,"联运" + b);
                // The result goes to the callback before it is cached. Only a cached true skips
                // the SDK next time, so a false result is asked again.
                notifyResult(LaunchManager.this,b,callback);
                MmkvStore.setXxsdkBusOpen(b);
            }

            @Override
            public void onBusiOpenError() {
                // An SDK error counts as failure and nothing is cached.
                notifyResult(LaunchManager.this,false,callback);
            }

        });
    }

    private static void notifyResult(LaunchManager manager, boolean b, LaunchCallback callback) {
        manager.dispatchResult(b,callback);
    }

    private static void runBusiCheck(LaunchManager manager, LaunchCallback callback) {
        manager.checkUnionOpen(callback);
    }

    /**
     * The OAID lookup runs first. The value it yields is ignored, and the business check follows.
     */
    public void loadConfig(LaunchCallback callback) {
        initOaid(new OaidCallback() {
            @Override
            public void onOaid(String s) {
                runBusiCheck(LaunchManager.this,callback);
            }
        });
    }

    /**
     * Fetches the ad configuration into adConfig, then checks it on the main thread. A failed
     * fetch counts as not verified.
     */
    public void requestConfig(ConfigCallback callback) {
        NetManager.getInstance().postWithUserId(AppContext.getContext(), "ad/configuration", new HashMap<>(), new JsonCallback() {
            @Override
            public void onResult(JSONObject data) {
                AdConfigBean config = new Gson().fromJson(data.optString("data"), AdConfigBean.class);
                ThreadUtil.post(() -> {
                    if (config == null) {
                        callback.onNoVerity();
                        return;
                    }
                    adConfig = config;
                    checkVerified(callback);
                });
            }

            @Override
            public void onFailure(int code, Throwable error) {
                ThreadUtil.post(callback::onNoVerity);
            }
        });
    }
}
