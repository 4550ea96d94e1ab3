/*
 * Starts the content SDK through a lazily created, lock-guarded singleton and records whether its
 * asynchronous start succeeded. init builds the config and passes onInitResult as the listener;
 * that callback sets isInitialized, which TTVideoFragment polls before building its widget.
 */
package app.sdk

import android.app.Application
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig

class DPSdkManager private constructor() {
    private val TAG: String = "TTVideoConfig"

    fun getTag() = TAG

    /**
     * Read only inside init, so it must be set before init is called to have any effect.
     */
    var isAbTestDisabled: Boolean = false
    var isInitialized: Boolean = false

    fun isInitSuccess(): Boolean {
        return isInitialized
    }

    fun init(context: Application) {
        val builder = DPSdkConfig.Builder().debug(true).disableABTest(isAbTestDisabled)
            .needInitAppLog(false).privacyController(PrivacyController())
            .initListener(this::onInitResult)
        builder.luckConfig(DPSdkConfig.LuckConfig().application(context).enableLuck(false))
        DPSdk.init(context, "SDK_Setting_YOUR_APP_ID.json", builder.build())
    }

    private fun onInitResult(success: Boolean) {
        this.isInitialized = success
        Log.e(getTag(), "init result=$success")
    }


    companion object {
        private var _instance: DPSdkManager? = null

        @Synchronized
        fun getInstance(): DPSdkManager {
            if (_instance == null) {
                _instance = DPSdkManager()
            }
            return _instance!!
        }
    }
}
