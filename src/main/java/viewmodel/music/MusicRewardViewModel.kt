/*
 * Fetches song lists, reward rules, ad data, floating-window data and cashout results from the
 * repository on the IO dispatcher, posting each reply into its own LiveData, and decides when a
 * forced ad or red packet is due from the play counter and the rule config. Callers must observe
 * configLiveData and pass the result to setConfig before any due-check runs, because every check
 * reads the config with a non-null assertion. Failures in launches that use scope are only logged.
 */
package viewmodel.music

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.MmkvStore
import app.net.api.MutableResponseLiveData
import app.net.api.ResponseLiveData
import app.net.api.RewardRepository
import app.question.model.ControlData
import app.question.model.DoubleTipBean
import app.question.model.Progress
import app.question.model.SongBean
import com.dorvilio.am.music.kyvideo.bean.CashoutRewardBean
import com.dorvilio.am.music.kyvideo.bean.FloatingWindowBean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicRewardViewModel : ViewModel() {

    /**
     * Created on first use, so building the view model starts no repository work.
     */
    private val repository by lazy { RewardRepository() }

    // 播放计数器
    /**
     * 当前播放次数，总播放次数
     */
    val counter = Progress()

    // LiveData
    /**
     * 歌曲列表
     */
    var musicListLiveData = ResponseLiveData<SongBean>()

    /**
     * 配置
     */
    var configLiveData = ResponseLiveData<ControlData>()

    /**
     * Only setConfig writes this; loadConfig posts to configLiveData but never assigns it.
     */
    private var config: ControlData? = null

    val controlConfig: ControlData? get() = config

    fun setConfig(value: ControlData) {
        config = value
    }

    /**
     * 提现奖励
     */
    var cashoutLiveData = ResponseLiveData<CashoutRewardBean>()

    /**
     * 广告数据
     */
    var adLiveData = ResponseLiveData<DoubleTipBean>()

    //悬浮窗
    var floatingWindowLiveData = MutableResponseLiveData<FloatingWindowBean>()

    /**
     * Only setAdConfig writes this; loadRewardData posts to adLiveData without assigning it.
     */
    private var adConfig: DoubleTipBean? = null

    val ad: DoubleTipBean? get() = adConfig

    fun setAdConfig(value: DoubleTipBean) {
        adConfig = value
    }

    // 异常处理
    val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)
    /**
     * Adding the handler lets a failed request in a launched child of viewModelScope be logged
     * instead of reaching the thread's default handler.
     */
    private val scope: CoroutineContext = Dispatchers.IO + exceptionHandler

    /**
     * Passing CoroutineExceptionHandler's key makes the coroutine runtime find this element as the
     * context's exception handler.
     */
    private class LoggingExceptionHandler(key: CoroutineContext.Key<*>)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("HTTP==","${exception}")
        }
    }

    /**
     * 按新老用户取强制广告间隔
     */
    private fun getThreshold(): Int {
        val isNewUser = MmkvStore.getBoolean("is_new_user")
        return if (isNewUser) {
            // Needs config loaded, and throws NullPointerException if config or coerce_ad is null.
            config?.coerce_ad!!.newUser
        } else {
            config?.coerce_ad!!.oldUser
        }
    }

    /**
     * 按新老用户取红包间隔次数
     */
    private fun getRedPacketInterval(): Int {
        val isNewUser = MmkvStore.getBoolean("is_new_user")
        return if (isNewUser) {
            config?.redPacket!!.newUser
        } else {
            config?.redPacket!!.oldUser
        }
    }

    /**
     * 是否达到强制广告间隔，首次播放时重置计数
     */
    fun checkReward(): Boolean {
        // Counts the play about to start. For example, with total 4, current 0 and a threshold of
        // 5, value is 5 and 5 - 0 equals 5, so an ad is due.
        val value = counter.total + 1
        val valueAd = counter.current
        // Runs even on the first play, so config must already be set.
        val con = getThreshold()
        if (value != 1) {
            if (value - valueAd == con) {
                return true
            }
        } else {
            // On the first play the goal is reset and no ad is shown.
            counter.goal = 0
        }
        return false
    }

    /**
     * Another name of checkReward: the forced ad shown on scrolling forward.
     */
    fun needScrollAd(): Boolean = checkReward()

    /**
     * Seconds before the answer tip shows, by new or old user, from the reminder config.
     */
    val tipDelay: Int
        get() = if (MmkvStore.getBoolean("is_new_user")) {
            config?.reminder!!.newUser
        } else {
            config?.reminder!!.oldUser
        }

    /**
     * A delay of zero or less turns the tip off.
     */
    fun isAnswerTipEnabled(): Boolean = tipDelay > 0

    /**
     * 是否达到连续点击红包的次数
     */
    fun isContinuousAdDue(): Boolean {
        val value: Int = counter.total + 1
        val con = getRedPacketInterval()
        // Looks one play ahead. With an interval of 3 and total 2, value is 3 and the check
        // passes. An interval of 0 throws ArithmeticException.
        return value != 0 && value % con == 0
    }

    /**
     * 是否达到点击红包的次数
     */
    fun isAdDue(): Boolean {
        val value: Int = counter.total
        val con = getRedPacketInterval()
        // Uses plays already counted, so total 0 never triggers. An interval of 3 passes at totals
        // 3, 6 and so on.
        return value != 0 && value % con == 0
    }

    /**
     * 上报已播放歌曲
     */
    fun reportPlay(songId: String){
        val params: HashMap<String, Any> = HashMap()
        params.put("user_id", MmkvStore.getUserId())
        params.put("music_id", songId)
        // This launch has no exception handler and the reply is dropped, so a failed report goes
        // unlogged.
        viewModelScope.launch(Dispatchers.IO) {
            repository.submitGuessDouble(params)
        }
    }

    /**
     * 获取悬浮窗数据
     */
    fun loadFloatingWindow() {
        val params: HashMap<String, Any> = HashMap()
        params.put("user_id", MmkvStore.getUserId())
        viewModelScope.launch(scope) {
            floatingWindowLiveData.postValue(repository.getFloatingWindow(params))
        }
    }

    /**
     * 获取达到连续点击红包的次数
     */
    fun getRewardCount(): Int {
        // Picks noOps when the next play lands on the red-packet interval, otherwise tabOps.
        return if (isContinuousAdDue()) {
            config?.reminder!!.noOps
        } else {
            config?.reminder!!.tabOps
        }
    }

    /**
     * 获取广告数据
     */
    fun loadRewardData() {
        val params: HashMap<String, Any> = HashMap()
        params.put("user_id", MmkvStore.getUserId())
        viewModelScope.launch(scope) {
            adLiveData.postValue(repository.getMusicReminder(params))
        }
    }

    /**
     * 获取配置
     */
    fun loadConfig() {
        val params: HashMap<String, Any> = HashMap()
        params.put("user_id", MmkvStore.getUserId())
        viewModelScope.launch(scope) {
            configLiveData.postValue(repository.getMusicAwardRule(params))
        }
    }

    /**
     * 获取歌曲列表
     *
     * @param params 请求参数
     */
    fun loadMusicList(params: HashMap<String, Any>) {
        // The caller's map is sent as given, and user_id is not added here.
        viewModelScope.launch(scope) {
            musicListLiveData.postValue(repository.getRandomMusic(params))
        }
    }

    /**
     * 红包
     *
     * @return 是否需要展示红包
     */
    fun isAdEligible(): Boolean {
        val count: Int = counter.total
        // With continuous 3, totals 3 and 6 pass while total 0 is excluded. A null continuous
        // throws a NullPointerException.
        return count != 0 && count % config?.continuous!! == 0
    }

    /**
     * 上报播放结果
     *
     * @param songId 歌曲id
     * @param clickTab 是否连续
     * @param isOpenReward 是否复活
     */
    fun reportPlayResult(songId: String, clickTab: Boolean, isOpenReward: Boolean) {
        val params: HashMap<String, Any> = HashMap()
        params["user_id"] = MmkvStore.getUserId()
        params["music_id"] = songId
        // Sends both flags along with the song so the cashout reply can reflect the revive and
        // continuous state.
        params["revive"] = isOpenReward
        params["is_continuous"] = clickTab
        viewModelScope.launch(scope) {
            cashoutLiveData.postValue(repository.submitGuessTrue(params))
        }
    }
}
