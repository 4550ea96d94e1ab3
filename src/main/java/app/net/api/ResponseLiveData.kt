/*
 * Gives a LiveDataBase of ApiResponse values the same per-outcome callbacks as
 * MutableResponseLiveData. observeWith applies a builder block to a fresh Listener, wraps it in
 * ListenerObserver and registers it on the owner. Each hook that ListenerObserver overrides from
 * ApiObserver fetches the matching lambda at call time and runs it if one is set, and empty
 * responses do nothing. Listener also offers alias names that write the same slots as the set
 * methods, and a failure with ParamKeys.ALARMED_CODE is saved to MmkvStore before the failure
 * lambda runs.
 */
package app.net.api

import androidx.lifecycle.LifecycleOwner
import android.util.Log
import app.base.net.ParamKeys
import app.common.MmkvStore
import com.dorvilio.am.music.kyvideo.net.ApiResponse

/**
 * Another name of ResponseLiveData.
 */
typealias LiveValue<T> = ResponseLiveData<T>

class ResponseLiveData<T> : LiveDataBase<ApiResponse<T>>() {

    fun observeWith(owner: LifecycleOwner, listenerBuilder: Listener.() -> Unit) {
        // A new Listener per call keeps the callbacks of separate observers apart.
        val listener = Listener().apply(listenerBuilder)
        super.observe(owner, ListenerObserver(listener))
    }

    /**
     * Another name of observeWith.
     */
    fun observeState(owner: LifecycleOwner, listenerBuilder: Listener.() -> Unit) = observeWith(owner, listenerBuilder)

    // Declared inner, so its T is the enclosing ResponseLiveData's T and the success lambda takes
    // the same payload type.
    inner class Listener {
        private var startAction: (() -> Unit)? = null
        private var finishAction: (() -> Unit)? = null
        private var successCallback: ((T) -> Unit)? = null
        private var failureCallback: ((Int?, String?) -> Unit)? = null
        private var errorCallback: ((Throwable) -> Unit)? = null


        /**
         * 以下为对外开放API
         */

        fun setStartAction(action: () -> Unit) {
            startAction = action
        }

        fun setFinishAction(action: () -> Unit) {
            finishAction = action
        }

        fun setSuccessCallback(action: (T) -> Unit) {
            successCallback = action
        }

        fun setFailureCallback(action: (Int?, String?) -> Unit) {
            failureCallback = action
        }

        fun setErrorCallback(action: (Throwable) -> Unit) {
            errorCallback = action
        }

        /**
         * 以下为对外开放API
         */

        fun replaceStartAction(action: (() -> Unit)?) {
            startAction = action
        }

        fun replaceFinishAction(action: (() -> Unit)?) {
            finishAction = action
        }

        fun replaceSuccessCallback(action: ((T) -> Unit)?) {
            successCallback = action
        }

        fun replaceFailureCallback(action: ((Int?, String?) -> Unit)?) {
            failureCallback = action
        }

        fun replaceErrorCallback(action: ((Throwable) -> Unit)?) {
            errorCallback = action
        }

        /**
         * The same callbacks under the names other callers use.
         */
        fun onSuccess(action: (T) -> Unit) = setSuccessCallback(action)

        fun doOnSuccess(action: (T) -> Unit) = setSuccessCallback(action)

        fun onFailure(action: (Int?, String?) -> Unit) = setFailureCallback(action)

        fun doOnFailure(action: (Int?, String?) -> Unit) = setFailureCallback(action)

        // Stores the finish action, which onFinish runs.
        fun onComplete(action: () -> Unit) = setFinishAction(action)

        fun getStartAction() = startAction

        fun getFinishAction() = finishAction

        fun getSuccessCallback() = successCallback

        fun getFailureCallback() = failureCallback

        fun getErrorCallback() = errorCallback
    }

    /**
     * 观察者
     */
    class ListenerObserver<T>(private val listener: ResponseLiveData<T>.Listener) : ApiObserver<T>() {

        override fun onFinish() {
            listener.getFinishAction()?.invoke()
        }

        override fun onEmpty() {
        }

        override fun onError(e: Throwable) {
            // The exception is logged first, and then the error callback runs if one is set.
            Log.e("HTTP==", "" + e)
            listener.getErrorCallback()?.invoke(e)
        }

        override fun onFailed(code: Int?, msg: String?) {
            Log.e("HTTP==", "$code $msg")

            // The flag is stored before the failure callback is invoked, so that callback can
            // already read it.
            if(code==ParamKeys.ALARMED_CODE){
                //记录账号告警状态
                MmkvStore.put("account_alarmed",code)

            }

            listener.getFailureCallback()?.invoke(code, msg)
        }

        override fun onSuccess(t: T) {
            listener.getSuccessCallback()?.invoke(t)
        }
    }
}
