/*
 * Drives the three event bridge methods as a web container would. Each call installs a
 * ProviderRegistry as the method's context, hands it BridgeParams for the WEB platform and keeps
 * only the code from the result callback. page(id) builds a registry holding a container id and a
 * sendJsEvent that appends each delivered event to received. That list is shared by every page in
 * the test, so it shows what reached any subscriber. A subscribed page receives a sent event, and
 * after ObserveEventMethod a repeated send reaches nobody. Calls without eventName return -3.
 */
package bridge

import app.bridge.event2.ObserveEventMethod
import app.bridge.event2.SendEventMethod
import app.bridge.event2.SubscribeEventMethod
import app.bridge.sdk.core.context.ContainerContext
import bridge.base.BaseBridgeMethod
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import context.provider.ProviderRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventMethodsTest {

    /**
     * Name and params of each event delivered to any page, in order.
     */
    private val received = mutableListOf<Pair<String, Map<String, Any?>?>>()

    /** What one web container gives its bridge methods. */
    private fun page(id: String) = ProviderRegistry().apply {
        // The container id keeps the listener and sender pages apart.
        registerValue(ContainerContext::class.java, object : ContainerContext {
            override fun provideContainerID() = id
        })
        // Every event delivered to this page is recorded with its params.
        registerValue(XBridgeMethod.d::class.java, object : XBridgeMethod.d {
            override fun sendJsEvent(eventName: String, params: Map<String, Any?>?) {
                received += eventName to params
            }
        })
    }

    private fun call(method: BaseBridgeMethod, page: ProviderRegistry, params: Map<String, Any?>): Any? {
        method.contextProviderFactory = page
        var code: Any? = null
        // code is read as soon as handle returns, so the test depends on the result callback
        // running synchronously.
        method.handle(BridgeParams(params), object : XBridgeMethod.a_2 {
            override fun invoke(result: Map<String, Any?>) {
                code = result["code"]
            }
        }, XBridgePlatformType.WEB)
        return code
    }

    @Test
    fun anEventReachesItsSubscriberUntilItUnsubscribes() {
        val listener = page("listener")
        val sender = page("sender")
        // Each call gets a later timestamp: start, start + 1, start + 2.
        val start = System.currentTimeMillis()
        assertEquals(1, call(SubscribeEventMethod(), listener, mapOf("eventName" to "coins", "timestamp" to start)))

        val event = mapOf("eventName" to "coins", "timestamp" to start + 1, "params" to mapOf("total" to 40))
        assertEquals(1, call(SendEventMethod(), sender, event))
        assertEquals(listOf("coins" to mapOf("total" to 40)), received)

        assertEquals(1, call(ObserveEventMethod(), listener, mapOf("eventName" to "coins")))
        // The map sum replaces only the timestamp, so the resend is the same event at start + 2.
        assertEquals(1, call(SendEventMethod(), sender, event + ("timestamp" to start + 2)))
        // Still one, because the resend after ObserveEventMethod reached no page.
        assertEquals(1, received.size)
    }

    @Test
    fun aCallWithoutAnEventNameIsRefused() {
        // -3 is expected from all three methods when eventName is missing.
        assertEquals(-3, call(SubscribeEventMethod(), page("p"), mapOf("timestamp" to 1)))
        assertEquals(-3, call(SendEventMethod(), page("p"), mapOf("timestamp" to 1)))
        assertEquals(-3, call(ObserveEventMethod(), page("p"), emptyMap()))
    }
}
