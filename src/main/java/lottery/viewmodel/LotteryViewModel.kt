/*
 * Requests the lottery list and raffle results for the stored user on the IO dispatcher and
 * publishes each response through a LiveData the caller observes. Each fetch builds its parameter
 * map, launches in viewModelScope, and returns its result holder at once, before the response
 * arrives. Failures are only logged by the shared handler, so the holder then gets no new value.
 */
package lottery.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.MmkvStore
import app.net.api.ResponseLiveData
import app.net.api.RewardRepository
import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryListBean
import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryRaffleBean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LotteryViewModel : ViewModel() {
    /**
     * The repository is built on the first fetch, not with the ViewModel.
     */
    private val apiLazy = lazy { RewardRepository() }

    private val api by apiLazy

    val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)

    private val ioContext = Dispatchers.IO + exceptionHandler

    class LoggingExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("HTTP==", "$exception")
        }
    }

    var listResult = ResponseLiveData<LotteryListBean>()
    var raffleResult = ResponseLiveData<LotteryRaffleBean>()

    fun fetchLotteryList(): ResponseLiveData<LotteryListBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        // postValue is used because the request runs off the main thread; repeated calls post into
        // the same holder, so the last response to finish wins.
        viewModelScope.launch(ioContext) {
            listResult.postValue(api.getLotteryList(params))
        }
        return listResult
    }

    fun fetchLotteryRaffle(
        mConfId: String,
        type: String,
        mTaskId: String,
    ):ResponseLiveData<LotteryRaffleBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        params["conf_id"] = mConfId
        params["type"] = type
        params["task_id"] = mTaskId
        viewModelScope.launch(ioContext) {
            raffleResult.postValue(api.fetchRaffle(params))
        }
        return raffleResult
    }
}
