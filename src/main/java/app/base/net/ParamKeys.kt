/*
 * Holds request parameter key names and two server status codes. ListenerObserver compares
 * ALARMED_CODE with failure codes to record an alarmed account.
 */
package app.base.net

class ParamKeys {
    companion object {
        const val userIdKey = "user_id"
        const val wechatCodeKey = "wechat_code"
        const val signIdKey = "sign_id"
        const val ruleIdKey = "rule_id"
        const val amountKey = "amount"
        const val contentKey = "content"
        const val pageKey = "page"
        const val perPageKey = "per_page"
        const val adIdKey = "ad_id"
        const val ALARMED_CODE = 431
        const val RISK_CODE = 441
    }
}
