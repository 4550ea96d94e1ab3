/*
 * Handles an unsubscribe bridge call. It builds a ContainerInfo from the current container ID, the
 * time of the call, the XBridgeMethod.d context and, only when there is no container ID, the
 * WebView. It passes that ContainerInfo with the event name to EventCenter.k and then answers with
 * an empty success map.
 */
package app.bridge.event2

import android.webkit.WebView
import bridge.data.map.DataMap
import app.bridge.sdk.core.context.ContainerContext
import app.bridge.event.ContainerInfo
import app.bridge.event.method.UnsubscribeEventMethod
import app.bridge.model.UnsubscribeEventParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.event.EventCenter

/**
 * 取消监听事件
 */
open class ObserveEventMethod : UnsubscribeEventMethod() {

    /**
     * Falls back to an empty string when no ContainerContext is provided, and unsubscribe takes
     * that empty ID as the cue to attach the WebView instead.
     */
    private fun containerId(): String {
        return containerContext()?.provideContainerID() ?: ""
    }

    private fun containerContext(): ContainerContext? {
        return provideContext(ContainerContext::class.java)
    }

    override fun unsubscribe(
        params: UnsubscribeEventParams,
        callback: UnsubscribeEventMethod.UnsubscribeCallback,
        type: XBridgePlatformType
    ) {
        val eventName = params.eventName
        val containerId = containerId()
        // Uses the local clock because UnsubscribeEventParams carries only eventName and no caller
        // timestamp.
        val timestamp = System.currentTimeMillis()
        val method = provideContext(XBridgeMethod.d::class.java)
        var webView: WebView? = null
        if (containerId.isEmpty()) {
            webView = provideContext(WebView::class.java)
        }
        EventCenter.k(
            ContainerInfo(
                containerId,
                timestamp,
                method,
                webView
            ), eventName
        )
        // Reports success once EventCenter.k returns, because no outcome from that call is
        // checked.
        callback.onSuccess(DataMap())
    }
}
