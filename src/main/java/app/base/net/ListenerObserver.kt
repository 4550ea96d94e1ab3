/*
 * Routes ResponseObserver outcome callbacks to the handlers stored in an ObserverBuilder. It logs
 * errors and failures along the way, and records the alarmed status code before passing a failure
 * on.
 */
package app.base.net

import android.util.Log
import app.common.MmkvStore

class ListenerObserver<T>(private val builder: ApiLiveData<T>.ObserverBuilder) : ResponseObserver<T>() {
    override fun onFinish() {
        builder.onFinish?.invoke()
    }

    override fun onEmpty() {
        builder.onEmpty?.invoke()
    }

    override fun onError(e: Throwable) {
        Log.e("HTTP==",""+e)
        builder.onError?.invoke(e)
    }

    override fun onFailed(code: Int?, msg: String?) {
        Log.e("HTTP==",""+code+""+msg)
        // When the code equals ALARMED_CODE (431), the code is stored under "account_alarmed"
        // before the builder's failure handler runs.
        if(code == ParamKeys.ALARMED_CODE){
            MmkvStore.put("account_alarmed",code)
        }
        builder.onFailed?.invoke(code, msg)
    }

    override fun onSuccess(data: T) {
        builder.onSuccess?.invoke(data)
    }
}
