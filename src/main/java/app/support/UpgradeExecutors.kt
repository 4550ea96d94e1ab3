/*
 * Provides a single-thread dispatcher and a scope bound to it, so coroutines launched there run
 * one at a time.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

object UpgradeExecutors {
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val scope = CoroutineScope(dispatcher)
}
