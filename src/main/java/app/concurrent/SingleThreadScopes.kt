/*
 * Builds one thread from a single-thread executor as a coroutine dispatcher, plus a scope whose
 * coroutines all run on it.
 */
package app.concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

val dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

val scope: CoroutineScope = CoroutineScope(dispatcher)
