/*
 * Loads a debug item by key through the Docker singleton, with empty key and value when null is
 * returned, and saves items back.
 */
package novel.sdk.facade

import novel.sdk.core.docker.Docker

object DebugStore {
    fun getDebugItem(key: String): DebugItem {
        return DebugItem("", "").fromData(Docker.getInstance().getDebugConfig(key))
    }
    fun saveDebugItem(debugItem: DebugItem) {
        Docker.getInstance().saveDebugConfig(debugItem.toData())
    }
}
