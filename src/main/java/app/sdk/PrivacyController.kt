/*
 * Answers the content SDK's privacy checks by denying use of phone state and the Android ID.
 */
package app.sdk

import com.bytedance.sdk.dp.IDPPrivacyController

class PrivacyController : IDPPrivacyController() {
    override fun isCanUsePhoneState(): Boolean {
        return false
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }
}
