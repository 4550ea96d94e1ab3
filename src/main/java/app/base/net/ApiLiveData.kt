/*
 * Lets a caller observe API responses with one handler per outcome. The builder lambda fills a
 * fresh ObserverBuilder, and ListenerObserver wraps it, so each delivered response reaches only
 * its matching handler. Handlers left null are skipped silently.
 */
package app.base.net

import androidx.lifecycle.LifecycleOwner
import com.dorvilio.am.music.kyvideo.net.ApiResponse

class ApiLiveData<T> : SingleLiveEvent<ApiResponse<T>>() {
    fun observeWith(owner: LifecycleOwner, builder: ObserverBuilder.() -> Unit) {
        // A new builder and observer are made on each call, but the shared pending flag in
        // SingleLiveEvent lets only one registered observer receive each set value.
        super.observe(owner, ListenerObserver(ObserverBuilder().apply(builder)))
    }

    /**
     * Another name of observeWith.
     */
    fun observeState(owner: LifecycleOwner, builder: ObserverBuilder.() -> Unit) = observeWith(owner, builder)

    /**
     * Inner so that it shares the outer T, which gives onSuccess the response's data type.
     */
    inner class ObserverBuilder {
        var onFinish: (() -> Unit)? = null
        var onEmpty: (() -> Unit)? = null
        var onError: ((Throwable) -> Unit)? = null
        var onFailed: ((code: Int?, msg: String?) -> Unit)? = null
        var onSuccess: ((T) -> Unit)? = null

        fun doOnFinish(action: () -> Unit) {
            onFinish = action
        }

        fun doOnEmpty(action: () -> Unit) {
            onEmpty = action
        }

        fun doOnError(action: (Throwable) -> Unit) {
            onError = action
        }

        fun doOnFailed(action: (code: Int?, msg: String?) -> Unit) {
            onFailed = action
        }

        fun doOnSuccess(action: (T) -> Unit) {
            onSuccess = action
        }

        /**
         * The same handlers under the names other callers use.
         */
        fun onSuccess(action: (T) -> Unit) = doOnSuccess(action)

        fun onFailed(action: (code: Int?, msg: String?) -> Unit) = doOnFailed(action)
    }
}
