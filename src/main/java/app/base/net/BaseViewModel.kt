/*
 * Base view model with one-shot loading and error events, and a helper that runs a suspend block
 * on the main dispatcher with error and completion callbacks.
 */
package app.base.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val loading = SingleLiveEvent<Boolean>()
    val errors = SingleLiveEvent<Throwable>()

    fun launchRequest(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit,
        complete: suspend () -> Unit
    ) {
        // Only true is posted here, so clearing loading is up to the callbacks.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                error(e)
            } finally {
                // Runs in finally, so it follows both success and a caught Exception.
                complete()
            }
        }
    }
}
