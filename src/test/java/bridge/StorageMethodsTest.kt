/*
 * Tests the storage bridge methods through one ProviderRegistry whose only entry is the
 * application Context, so every call works on the same storage. call installs the registry, runs
 * handle for WEB and returns the whole result map, whose code, msg and data the tests inspect. A
 * stored value comes back wrapped as {data: value}, and the key list comes back under data.keys. A
 * removed or refused key reads back as an empty map. Values of an unaccepted type, and a missing
 * key, give code -3.
 */
package bridge

import android.content.Context
import bridge.storage.impl.GetStorageItemMethod
import bridge.storage.impl.GetStorageKeysMethod
import bridge.storage.impl.RemoveStorageItemMethod
import bridge.storage.impl.SetStorageItemMethod
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import context.provider.ProviderRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageMethodsTest {

    /**
     * Shared by all calls, so values set in one call are visible to the next.
     */
    private val registry = ProviderRegistry().apply {
        registerValue(Context::class.java, RuntimeEnvironment.getApplication())
    }

    private fun call(method: bridge.base.BaseBridgeMethod, params: Map<String, Any?>): Map<String, Any?> {
        method.contextProviderFactory = registry
        // Stays empty if the callback never runs; it is returned straight after handle, which the
        // test assumes to be synchronous.
        var answer: Map<String, Any?> = emptyMap()
        method.handle(BridgeParams(params), object : XBridgeMethod.a_2 {
            override fun invoke(result: Map<String, Any?>) {
                answer = result
            }
        }, XBridgePlatformType.WEB)
        return answer
    }

    @Test
    fun storesReadsListsAndRemovesAValue() {
        // A nested map holding a list, to show that a structured value survives the round trip
        // intact.
        val level = mapOf("level" to 3, "name" to "rock", "tags" to listOf("a", "b"))
        assertEquals(1, call(SetStorageItemMethod(), mapOf("key" to "progress", "data" to level))["code"])
        assertEquals(1, call(SetStorageItemMethod(), mapOf("key" to "coins", "data" to 12))["code"])

        // Get wraps the stored value once more, so the result's data is {data: level}, not level
        // itself.
        assertEquals(mapOf("data" to level), call(GetStorageItemMethod(), mapOf("key" to "progress"))["data"])
        assertEquals(mapOf("data" to 12), call(GetStorageItemMethod(), mapOf("key" to "coins"))["data"])
        val keys = (call(GetStorageKeysMethod(), emptyMap())["data"] as Map<*, *>)["keys"] as List<*>
        // containsAll rather than equality allows other keys to be present in the shared storage.
        assertTrue(keys.containsAll(listOf("coins", "progress")))

        assertEquals(1, call(RemoveStorageItemMethod(), mapOf("key" to "coins"))["code"])
        // After removal the key reads back as an empty data map, not as an error.
        assertEquals(emptyMap<String, Any>(), call(GetStorageItemMethod(), mapOf("key" to "coins"))["data"])
    }

    @Test
    fun refusesAValueOfAnIllegalType() {
        // A plain Any() is refused with -3 and the message "Illegal value type".
        val answer = call(SetStorageItemMethod(), mapOf("key" to "when", "data" to Any()))
        assertEquals(-3, answer["code"])
        assertEquals("Illegal value type", answer["msg"])
        // NaN is refused as well.
        assertEquals(-3, call(SetStorageItemMethod(), mapOf("key" to "ratio", "data" to Double.NaN))["code"])
        // A refused set stores nothing under its key.
        assertEquals(emptyMap<String, Any>(), call(GetStorageItemMethod(), mapOf("key" to "when"))["data"])
        // a missing key is a bad param
        assertEquals(-3, call(SetStorageItemMethod(), mapOf("data" to "x"))["code"])
    }
}
