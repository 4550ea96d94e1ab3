/*
 * Builds the privacy dialog body as consecutive spans. Plain segments carry no style, while the
 * IMEI, storage and location permission phrases each take their own color style so they stand out
 * from the surrounding text.
 */
package app.dialog

import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

internal val PermissionTextBuilder: NoUnderlineSpan.TextAppender.() -> Unit = {
    addText("1.我们会遵守隐私政策收集、使用信息，但不会仅因同意本隐私政策而采用强制捆绑的方式收集信息\n")
    addText("2.为了识别您的设备账号、方便注册认证，我们会")
    addText("申请获取你的IMEI权限", ImeiPermissionStyle)
    addText("为了您浏览咨询及缓存文件，我们会")
    addText("申请存储权限", StoragePermissionStyle)
    addText("；为了向您展示本地视频内容，我们可能会")
    addText("申请位置权限", LocationPermissionStyle)
    addText("；只有经过明示授权才会在实现功能或服务时使用\n")
    addText("3.您可查看完整版《隐私政策》与《用户协议》")
}
