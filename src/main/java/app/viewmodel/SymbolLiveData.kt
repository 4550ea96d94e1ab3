/*
 * LiveData over a SymbolFeed that is subscribed only while it has active observers; each String
 * the feed delivers becomes its value.
 */
package app.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class SymbolLiveData(symbol: String) : MutableLiveData<String>() {


    private  val symbolSource = SymbolFeed(symbol)

    private val observer = object : (String) -> Unit {
        override fun invoke(code: String) {
            // Uses setValue, so the feed must call this on the main thread.
            value = code
        }
    }

    override fun onActive() {
        symbolSource.addListener(observer)
    }

    override fun onInactive() {
        symbolSource.removeListener(observer)
    }

    companion object {

        private var sInstance: SymbolLiveData? = null

        @MainThread
        fun getInstance(symbol: String): SymbolLiveData {
            // Only the first call's symbol is used; later calls return that same instance whatever
            // symbol they pass.
            sInstance = sInstance ?: SymbolLiveData(symbol)
            return sInstance!!
        }

        @JvmStatic
        @MainThread
        operator fun get(symbol: String): SymbolLiveData = getInstance(symbol)
    }
}
