/*
 * Initializes the FMAgent SDK in production mode with the application context; the string its
 * callback returns is saved through MmkvStore.setBlackBox and then passed to the caller's
 * OnTDListener.
 */
package app.support

import app.common.AppContext
import app.common.MmkvStore
import cn.tongdun.android.shell.FMAgent
import cn.tongdun.android.shell.TDOption

/**
 * 同盾 SDK 初始化
 */
class TongdunManager {

    interface OnTDListener {
        fun onSuccess(fmData: String)
    }

    companion object {

        fun init(onTDListener: OnTDListener) {
            val partner = "your_partner_code"
            val builder =
                FMAgent.Builder()
                    .production(true) //测试设置为false,正式设置为true
                    .partner(partner)
                    .callback {
                        // Saved before the listener runs, so the value is stored even if onSuccess
                        // throws.
                        MmkvStore.setBlackBox(it)
                        onTDListener.onSuccess(it)
                    }
            val option: TDOption = builder.build()
            // The built options only take effect once passed here.
            FMAgent.init(AppContext.appContext(), option)

            val builderTwo =
                FMAgent.Builder()
                    .partner(partner)
                    .appName("your_app_name")
        }
    }

}
