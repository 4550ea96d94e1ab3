/*
 * Connects screens to RewardRepository: each fetch method launches a coroutine, waits for one
 * repository call and posts its result into a LiveValue holder, which it returns at once, before
 * any answer arrives. Most holders are fields created once, so repeated calls return the same
 * holder and each new answer replaces the last one. submitFeedback, fetchWelfareList and
 * fetchSignReward also create a new holder on each call. Requests that need the user id read it
 * from MmkvStore, and some reward requests add GlobalConfig.currentRewardAdId. A failed request is
 * only logged by exceptionHandler, so its holder gets no value and its observers see nothing.
 */
package app.net.api

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.MmkvStore
import app.config3.GlobalConfig

import com.dorvilio.am.music.kyvideo.bean.CashoutBean
import com.dorvilio.am.music.kyvideo.bean.CashoutRewardBean
import com.dorvilio.am.music.kyvideo.bean.PunchInTaskBean
import com.dorvilio.am.music.kyvideo.bean.QuestionListBean
import com.dorvilio.am.music.kyvideo.bean.SmallWithdrawalBean
import com.dorvilio.am.music.kyvideo.bean.SmallWithdrawalGainBean
import com.dorvilio.am.music.kyvideo.bean.TaskListBean
import com.dorvilio.am.music.kyvideo.bean.TaskRedBean
import com.dorvilio.am.music.kyvideo.bean.TaskRingAwardBean
import com.dorvilio.am.music.kyvideo.bean.TaskRingBean
import com.dorvilio.am.music.kyvideo.bean.UserInfoBean
import com.dorvilio.am.music.kyvideo.bean.UserRemarkBean
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import com.valmelor.android.base_api_bean.AdConfigBean

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Another name of TaskViewModel.
 */
typealias RetrofitViewModel = TaskViewModel

/**
 * Holds one holder per kind of request; the get* methods return holders without starting a
 * request, so one screen can observe answers fetched by another caller of the same instance.
 */
class TaskViewModel : ViewModel() {
    /**
     * The repository is built on the first read of repository, not at construction, so an instance
     * that never fetches never creates one.
     */
    private val repositoryLazy = lazy { RewardRepository() };
    val repository: RewardRepository
        get() = repositoryLazy.value
    private val adConfigLive = LiveValue<AdConfigBean>()
    /**
     * Each call starts a new request; if two overlap, both post into adConfigLive and the one that
     * finishes last is the value left in it.
     */
    fun fetchAdConfig(params: HashMap<String, Any>): LiveValue<AdConfigBean> {
        viewModelScope.launch(coroutineScopeContext) {
            // params is captured by reference, not copied, so a caller that changes the map after
            // the call may change what is sent; the same holds for every method here that takes a
            // map.
            val result = repository.getAdConfiguration(params)
            adConfigLive.postValue(result)
        }
        return adConfigLive
    }

    private val userInfoLive = LiveValue<UserInfoBean>()
    /**
     * The data comes from repository.getAppConfig, and its result is read as a UserInfoBean.
     */
    fun fetchUserInfo(params: HashMap<String, Any>): LiveValue<UserInfoBean> {
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getAppConfig(params)
            userInfoLive.postValue(result)
        }
        return userInfoLive
    }
    private val taskListLive = LiveValue<TaskListBean>()
    fun fetchTaskList(params: HashMap<String, Any>): LiveValue<TaskListBean> {
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getDailyTaskList(params)
            taskListLive.postValue(result)
        }
        return taskListLive
    }

    /**
     * Another name of fetchTaskRing: the ring page asks again after each ring award, and its
     * observer of the same holder takes the items left.
     */
    fun fetchTaskData(params: HashMap<String, Any>): LiveValue<TaskRingBean> = fetchTaskRing(params)

    private val welfareListLive = LiveValue<WelFareListBean>()
    private val welfareListFirst = LiveValue<WelFareListBean>()
    private val welfareListSecond = LiveValue<WelFareListBean>()
    private val welfareListThird = LiveValue<WelFareListBean>()
    /**
     * Holds the latest welfare answer so that one value can be posted to all four holders; every
     * call overwrites it, and it stays null until the first request returns.
     */
    private var welfareResponse: ApiResponse<WelFareListBean>? = null

    fun fetchWelfareList(params: HashMap<String, Any>): LiveValue<WelFareListBean> {
        // A holder per call: a holder gives each value to one observer only, and the song and
        // welfare tabs each load the list for their own HomeIngoView in this shared ViewModel.
        val welfareListLive = LiveValue<WelFareListBean>()
        viewModelScope.launch(coroutineScopeContext) {
            welfareResponse = repository.getWelfareList(params)
            // 同一结果分发给全部福利列表
            welfareListLive.postValue(welfareResponse!!)
            // The three shared holders are posted after the per-call holder, so observers of
            // getWelfareListFirst, Second and Third see every welfare answer, whoever asked for
            // it.
            welfareListFirst.postValue(welfareResponse!!)
            welfareListSecond.postValue(welfareResponse!!)
            welfareListThird.postValue(welfareResponse!!)
        }
        return welfareListLive
    }

    /**
     * Returns the shared holder without fetching; it only changes when some caller runs
     * fetchWelfareList.
     */
    fun getWelfareListFirst(): LiveValue<WelFareListBean> {
        return welfareListFirst
    }

    fun getWelfareListThird(): LiveValue<WelFareListBean> {
        return welfareListThird
    }

    fun getWelfareListSecond(): LiveValue<WelFareListBean> {
        return welfareListSecond
    }

    /**
     * The holders counted from welfareListLive: the third is welfareListSecond, the fourth
     * welfareListThird.
     */
    fun getWelfareListThirdLive(): LiveValue<WelFareListBean> = getWelfareListSecond()

    fun getWelfareListFourthLive(): LiveValue<WelFareListBean> = getWelfareListThird()

    private val punchInLive = LiveValue<PunchInTaskBean>()
    fun fetchPunchIn(params: HashMap<String, Any>): LiveValue<PunchInTaskBean> {
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getSignTaskList(params)
            punchInLive.postValue(result)
        }
        return punchInLive
    }
    private val cashoutLive = LiveValue<CashoutBean>()
    /**
     * The user id is read when the method is called, before the coroutine starts, so a later
     * change of user does not change this request.
     */
    fun fetchCashout(): LiveValue<CashoutBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getCashoutList(params)
            cashoutLive.postValue(result)
        }
        return cashoutLive
    }

    private val userBeanLive = LiveValue<UserInfoBean.UserBean>()
    /**
     * Sends the WeChat code and the current user id through reportWechatAuthData and posts the
     * user record that comes back.
     */
    fun fetchUserByWechatCode(code: String): LiveValue<UserInfoBean.UserBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        params["wechat_code"] = code
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.reportWechatAuthData(params)
            userBeanLive.postValue(result)
        }
        return userBeanLive
    }

    /**
     * 提交反馈
     */
    fun submitFeedback(content: String): LiveValue<Any> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        params["content"] = content
        // A new holder on each call, so two feedback submissions never share a result.
        val mLiveValue = LiveValue<Any>()
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.submitParams(params)
            mLiveValue.postValue(result)
        }
        return mLiveValue
    }

    private val taskRingLive = LiveValue<TaskRingBean>()

    fun fetchTaskRing(params: HashMap<String, Any>): LiveValue<TaskRingBean> {
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getRingTaskList(params)
            taskRingLive.postValue(result)
        }
        return taskRingLive
    }

    private val taskRingAwardLive = LiveValue<TaskRingAwardBean>()
    /**
     * Only taskRingAwardLive is updated; taskRingLive keeps its old list until fetchTaskRing runs
     * again.
     */
    fun fetchTaskRingAward(params: HashMap<String, Any>): LiveValue<TaskRingAwardBean> {
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.claimRingAward(params)
            taskRingAwardLive.postValue(result)
        }
        return taskRingAwardLive
    }
    private var cashoutRewardByRuleLive = LiveValue<CashoutRewardBean>()
    /**
     * The rule id and the user id are the only params sent to fetchGainReward.
     */
    fun fetchRewardByRule(ruleid: String): LiveValue<CashoutRewardBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        params["rule_id"] = ruleid
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.fetchGainReward(params)
            cashoutRewardByRuleLive.postValue(result)
        }
        return cashoutRewardByRuleLive
    }
    private var cashoutRewardBySignLive = LiveValue<CashoutRewardBean>()
    /**
     * The parameter named ruleid is sent as sign_id, and the ad id is read from GlobalConfig at
     * call time.
     */
    fun fetchCashoutRewardBySign(ruleid: String): LiveValue<CashoutRewardBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        params["sign_id"] = ruleid
        params["ad_id"] = GlobalConfig.currentRewardAdId
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.receiveCashoutReward(params)
            cashoutRewardBySignLive.postValue(result)
        }
        return cashoutRewardBySignLive
    }

    /**
     * Another name of fetchCashoutRewardBySign: the clock-in (sign) reward of one day.
     */
    fun receivePunchReward(signId: String): LiveValue<CashoutRewardBean> = fetchCashoutRewardBySign(signId)
    private var objectLive = LiveValue<Any>()

    /**
     * Sends only the user id to submitQuestionAnswer; the caller passes in no answer content.
     */
    fun fetchObjectData(): LiveValue<Any> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.submitQuestionAnswer(params)
            objectLive.postValue(result)
        }
        return objectLive
    }

    private var objectSecondLive = LiveValue<Any>()
    /**
     * Posts into objectSecondLive, which is separate from objectLive, so answers from
     * reportOpenAppAction and submitQuestionAnswer never mix.
     */
    fun fetchObjectDataByParams(params: HashMap<String, Any>): LiveValue<Any> {
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.reportOpenAppAction(params)
            objectSecondLive.postValue(result)
        }
        return objectSecondLive
    }

    private var questionListLive = LiveValue<QuestionListBean>()
    fun fetchQuestionList(): LiveValue<QuestionListBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getQuestionList(params)
            questionListLive.postValue(result)
        }
        return questionListLive
    }
    private var userRemarkLive = LiveValue<UserRemarkBean>()

    fun fetchUserRemark(): LiveValue<UserRemarkBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getMusicInfo(params)
            userRemarkLive.postValue(result)
        }
        return userRemarkLive
    }

    /**
     * Public and mutable: a caller that assigns a new holder here cuts off every observer of the
     * old one from later claims.
     */
    var cashoutRewardThirdLive = LiveValue<CashoutRewardBean>()
    fun fetchSignReward(params: HashMap<String, Any>): LiveValue<CashoutRewardBean> {
        // The caller gets a holder of its own, since a holder gives each value to one observer
        // only (the box and the voice red packet observe one claim each); the shared holder, which
        // the song tab observes, still gets every answer.
        val claimLive = LiveValue<CashoutRewardBean>()
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getWelfareAwardStatus(params)
            cashoutRewardThirdLive.postValue(result)
            claimLive.postValue(result)
        }
        return claimLive
    }

    /**
     * Another name of fetchSignReward.
     */
    fun receiveReward(params: HashMap<String, Any>): LiveValue<CashoutRewardBean> = fetchSignReward(params)

    private var cashoutRewardFourthLive = LiveValue<CashoutRewardBean>()
    fun fetchCashoutRewardByParams(params: HashMap<String, Any>): LiveValue<CashoutRewardBean> {
        viewModelScope.launch(coroutineScopeContext) {
            // getDailyAwardStatus answers go only to cashoutRewardFourthLive and never reach the
            // sign-reward holders, though all of them carry CashoutRewardBean.
            val result = repository.getDailyAwardStatus(params)
            cashoutRewardFourthLive.postValue(result)
        }
        return cashoutRewardFourthLive
    }

    private var taskRedLive = LiveValue<TaskRedBean>()
    /**
     * 获取当前用户的红包信息数量
     */
    fun fetchTaskRed(params: HashMap<String, Any>): LiveValue<TaskRedBean> {
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getProfitTaskConfig(params)
            taskRedLive.postValue(result)
        }
        return taskRedLive
    }

    /**
     * Another name of fetchTaskRed.
     */
    fun taskRed(params: HashMap<String, Any>): LiveValue<TaskRedBean> = fetchTaskRed(params)

    private var cashoutRewardFifthLive = LiveValue<CashoutRewardBean>()
    fun fetchCashoutReward(params: HashMap<String, Any>): LiveValue<CashoutRewardBean> {
        viewModelScope.launch(coroutineScopeContext) {
            // claimCashoutReward gets only the caller's params; no user id or ad id is added here.
            val result = repository.claimCashoutReward(params)
            cashoutRewardFifthLive.postValue(result)
        }
        return cashoutRewardFifthLive
    }

    /**
     * 看广告获得积分
     */
    private var cashoutRewardSixthLive = LiveValue<CashoutRewardBean>()
    fun fetchRewardAd(): LiveValue<CashoutRewardBean> {
        viewModelScope.launch(coroutineScopeContext) {
            // Unlike fetchCashoutRewardBySign, the ad id and the user id are read inside the
            // coroutine, so they are the values current when it starts running, not those at the
            // call.
            val params = HashMap<String, Any>()
            params["ad_id"] = GlobalConfig.currentRewardAdId
            params["user_id"] = MmkvStore.getUserId()
            val result = repository.requestCashoutReward(params)
            cashoutRewardSixthLive.postValue(result)
        }
        return cashoutRewardSixthLive
    }
    private var smallWithdrawalLive = SmallWithdrawalLiveData<SmallWithdrawalBean>()
    /**
     * Returns a SmallWithdrawalLiveData instead of a LiveValue; getSmallWithdrawalData returns the
     * same object without sending a request.
     */
    fun fetchSmallWithdrawal(): SmallWithdrawalLiveData<SmallWithdrawalBean> {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getSmallWithdrawalConfig(params)
            smallWithdrawalLive.postValue(result)
        }
        return smallWithdrawalLive
    }

    fun getSmallWithdrawalData(): SmallWithdrawalLiveData<SmallWithdrawalBean> {
        return smallWithdrawalLive
    }

    private var smallWithdrawalGainLive = LiveValue<SmallWithdrawalGainBean>()
    /**
     * The caller supplies every param here; no user id is added.
     */
    fun fetchSmallWithdrawalGain(params: HashMap<String, Any>): LiveValue<SmallWithdrawalGainBean> {

        viewModelScope.launch(coroutineScopeContext) {
            val result = repository.getSmallWithdrawalRecords(params)
            smallWithdrawalGainLive.postValue(result)
        }
        return smallWithdrawalGainLive
    }

    /**
     * A plain MutableLiveData that this class never sets; its value comes only from whoever holds
     * the ViewModel.
     */
    var progressLive = MutableLiveData<Int>()

    //把协程中的异常输出到日志
    class LogExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only the exception's string form is logged, with no stack trace; the failed
            // coroutine has already ended and no holder is told.
            Log.e("HTTP==", "" + exception)

        }
    }

    //异常失败 提供给执行协程
    val exceptionHandler: CoroutineExceptionHandler = LogExceptionHandler(CoroutineExceptionHandler)

    //协同工作线程
    val coroutineScopeContext = Dispatchers.Main + exceptionHandler
}
