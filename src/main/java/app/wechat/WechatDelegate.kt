/*
 * Wraps the WeChat open SDK in companion helpers that all share one IWXAPI client. registerApp
 * registers that client with WechatConfig.APP_ID. loginToWechat first checks that the WeChat app
 * is installed, shows a toast and stops if it is not, and otherwise sends a SendAuth request for
 * the snsapi_userinfo scope.
 */
package app.wechat

import android.util.Log
import app.ui.ToastUtil
import com.dorvilio.am.music.kyvideo.TheApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatDelegate {

    companion object {
        val TAG = "wechat===WechatDelegate"

        /**
         * Built on first access, so the application context must already be available by then.
         */
        val wxApi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(
                TheApplication.getContext(),
                WechatConfig.APP_ID,
                false
            )
        }

        fun loginToWechat() {
            Log.e(TAG, "loginToWechat: =============")
            if (!isWxInstalled()) {
                ToastUtil.showToast(TheApplication.getContext(), "未安装微信客户端，请先安装")
                return
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "funvideo"
            wxApi.sendReq(req)
        }

        fun registerApp() {
            wxApi.registerApp(WechatConfig.APP_ID)
        }

        fun isWxInstalled(): Boolean = wxApi.isWXAppInstalled
    }

    private fun ignoreMessage(message: String) {
        // ignored
    }
}
