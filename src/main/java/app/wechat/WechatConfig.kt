/*
 * Supplies the app id WechatDelegate uses to create and register its WeChat client.
 */
package app.wechat

object WechatConfig {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
}
