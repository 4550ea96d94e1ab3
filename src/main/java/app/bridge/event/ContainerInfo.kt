/*
 * Identifies a bridge container for equality and hashing, where sessionId and method take no part
 * in either.
 */
package app.bridge.event

import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod

/**
 * 根据标识容器的containerID 标识容器
 */

class ContainerInfo(val containerID: String, val sessionId: Long, val method: XBridgeMethod.d?, val webView: WebView?) {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is ContainerInfo) {
            return false
        }
        if (containerID == other.containerID && containerID.isNotEmpty()) {
            return true
        }
        // Two empty containerIDs count as equal only when both hold the same non-null webView.
        return containerID == other.containerID && webView == other.webView && webView != null
    }

    /**
     * Only containerID is hashed, which agrees with equals because every equal pair shares it.
     */
    override fun hashCode(): Int {
        return containerID.hashCode()
    }
}
