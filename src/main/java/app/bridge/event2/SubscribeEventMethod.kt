/*
 * Registers a subscription. subscribe builds a ContainerInfo from the container ID, the caller's
 * timestamp, the XBridgeMethod.d context and the WebView, then passes it with the event name to
 * EventCenter.g. release later hands the same container ID to EventCenter.h, so both calls rely on
 * ContainerContext giving the same ID.
 */
package app.bridge.event2

import android.webkit.WebView
import bridge.data.map.DataMap
import app.bridge.sdk.core.context.ContainerContext
import app.bridge.event.ContainerInfo
import app.bridge.event.method.SubscribeEventBase
import app.bridge.model.SubscribeEventParams
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.event.EventCenter

/**
 * 订阅事件
 */
class SubscribeEventMethod : SubscribeEventBase() {

    private fun containerId(): String {
        return containerContext()?.provideContainerID() ?: ""
    }

    private fun containerContext(): ContainerContext? {
        return provideContext(ContainerContext::class.java)
    }

    override fun subscribe(
        params: SubscribeEventParams,
        callback: SubscribeEventBase.Callback2,
        type: XBridgePlatformType
    ) {
        val containerId = this.containerId()
        val eventName = params.eventName
        val timestamp = params.timestamp
        val method = provideContext(XBridgeMethod.d::class.java)
        // Unlike ObserveEventMethod, this looks up the WebView every time, even when a container
        // ID exists.
        val webView = provideContext(WebView::class.java)
        EventCenter.g(
            ContainerInfo(
                containerId,
                timestamp,
                method,
                webView
            ), eventName
        )
        callback.onSuccess(DataMap())
    }

    override fun release() {
        // Runs the base release first and then passes the container ID to EventCenter.h, where the
        // ID is the empty string when there is no ContainerContext.
        super.release()
        EventCenter.h(containerId())
    }


}
