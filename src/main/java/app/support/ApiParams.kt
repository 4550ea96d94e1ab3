/*
 * Holds shared request-parameter keys and two integer response status codes as compile-time
 * constants in a companion object, so callers use them as ApiParams.KEY_PAGE and so on without
 * creating an instance.
 */
package app.support

class ApiParams {

    companion object {

        //请求参数
        const val KEY_USER_ID = "user_id"
        const val KEY_WECHAT_CODE = "wechat_code"
        const val KEY_SIGN_ID = "sign_id"
        const val KEY_RULE_ID = "rule_id"
        const val KEY_AMOUNT = "amount"
        const val KEY_CONTENT = "content"
        const val KEY_PAGE = "page"
        const val KEY_PER_PAGE = "per_page"
        const val KEY_AD_ID = "ad_id"
        const val KEY_CONF_ID = "conf_id"
        const val KEY_TYPE = "type"
        const val KEY_TASK_ID = "task_id"

        //响应状态码
        const val CODE_431 = 431
        const val CODE_441 = 441
    }
}
