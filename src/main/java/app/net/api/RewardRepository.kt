/*
 * Wraps each reward, task, lottery, withdrawal and configuration call of the encrypted API service
 * in one suspend method, so callers get an ApiResponse of the matching bean instead of calling the
 * service directly. Every method hands its params map straight to a single service call inside
 * safeApiCall, inherited from ApiResponseHandler. Only the ad configuration method adds logic of
 * its own, choosing between two endpoints by a global flag. All methods share the one lazily
 * resolved service field and keep no other state, so they can be called in any order.
 */
package app.net.api

import app.question.model.ControlData
import app.question.model.DoubleTipBean
import app.question.model.SongBean
import app.config3.GlobalConfig
import com.dorvilio.am.music.kyvideo.bean.CashoutBean
import com.dorvilio.am.music.kyvideo.bean.CashoutRecordBean
import com.dorvilio.am.music.kyvideo.bean.CashoutRewardBean
import com.dorvilio.am.music.kyvideo.bean.FloatingWindowBean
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
import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryListBean
import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryRaffleBean
import com.dorvilio.am.music.kyvideo.net.ApiResponse
import com.valmelor.android.base_api_bean.AdConfigBean

/**
 * 奖励与任务域 Repository。
 */
class RewardRepository : ApiResponseHandler() {

    /**
     * The service is resolved from ApiServiceHolder.apiEncrypt on first use and then reused by
     * every method here. Nothing is fetched until one of these calls runs.
     */
    private val api by lazy { ApiServiceHolder.apiEncrypt }

    /**
     * Each method below passes params through unchanged, so the map's keys must be whatever the
     * called service method expects; nothing here checks them.
     */
    suspend fun getSignTaskList(params: HashMap<String, Any>): ApiResponse<PunchInTaskBean> {
        return safeApiCall { api.getSignTaskList(params) }
    }

    suspend fun getMusicReminder(params: HashMap<String, Any>): ApiResponse<DoubleTipBean> {
        return safeApiCall { api.getMusicReminder(params) }
    }

    suspend fun getFloatingWindow(params: HashMap<String, Any>): ApiResponse<FloatingWindowBean> {
        return safeApiCall { api.getFloatingWindow(params) }
    }

    suspend fun getMusicAwardRule(params: HashMap<String, Any>): ApiResponse<ControlData> {
        return safeApiCall { api.getMusicAwardRule(params) }
    }

    /**
     * A correct guess is answered with a CashoutRewardBean, the same reward type that the claim
     * methods further down return.
     */
    suspend fun submitGuessTrue(params: HashMap<String, Any>): ApiResponse<CashoutRewardBean> {
        return safeApiCall { api.submitGuessTrue(params) }
    }

    suspend fun getDailyTaskList(params: HashMap<String, Any>): ApiResponse<TaskListBean> {
        return safeApiCall { api.getDailyTaskList(params) }
    }

    suspend fun getWelfareList(params: HashMap<String, Any>): ApiResponse<WelFareListBean> {
        return safeApiCall { api.getWelfareList(params) }
    }

    suspend fun getProfitTaskConfig(params: HashMap<String, Any>): ApiResponse<TaskRedBean> {
        return safeApiCall { api.getProfitTaskConfig(params) }
    }

    suspend fun claimRingAward(params: HashMap<String, Any>): ApiResponse<TaskRingAwardBean> {
        return safeApiCall { api.claimRingAward(params) }
    }

    suspend fun getRingTaskList(params: HashMap<String, Any>): ApiResponse<TaskRingBean> {
        return safeApiCall { api.getRingTaskList(params) }
    }

    suspend fun getQuestionList(params: HashMap<String, Any>): ApiResponse<QuestionListBean> {
        return safeApiCall { api.getQuestionList(params) }
    }

    suspend fun getSmallWithdrawalConfig(params: HashMap<String, Any>): ApiResponse<SmallWithdrawalBean> {
        return safeApiCall { api.getSmallWithdrawalConfig(params) }
    }

    /**
     * Unlike its neighbours this returns Unit: the ApiResponse produced by safeApiCall is
     * discarded, so a caller cannot read the outcome of this submission.
     */
    suspend fun submitGuessDouble(params: HashMap<String, Any>) {
        safeApiCall { api.submitGuessDouble(params) }
    }

    suspend fun getLotteryList(params: HashMap<String, Any>): ApiResponse<LotteryListBean> {
        return safeApiCall { api.getLotteryList(params) }
    }

    /**
     * This calls the claimDailyAward endpoint, and the welfare method below calls
     * claimWelfareAward. From here down, several wrapper names differ from the service methods
     * they call, for example fetchRaffle calls drawLottery, so trace a request by its service call
     * rather than by the wrapper name.
     */
    suspend fun getDailyAwardStatus(params: HashMap<String, Any>): ApiResponse<CashoutRewardBean> {
        return safeApiCall { api.claimDailyAward(params) }
    }

    suspend fun getWelfareAwardStatus(params: HashMap<String, Any>): ApiResponse<CashoutRewardBean> {
        return safeApiCall { api.claimWelfareAward(params) }
    }

    suspend fun fetchRaffle(params: HashMap<String, Any>): ApiResponse<LotteryRaffleBean> {
        return safeApiCall { api.drawLottery(params) }
    }

    /**
     * Reaches claimWithdrawalGain, whose result is a CashoutRewardBean, while
     * getSmallWithdrawalRecords below returns a SmallWithdrawalGainBean from
     * getSmallWithdrawalGain.
     */
    suspend fun fetchGainReward(params: HashMap<String, Any>): ApiResponse<CashoutRewardBean> {
        return safeApiCall { api.claimWithdrawalGain(params) }
    }

    /**
     * requestCashoutReward, claimCashoutReward and receiveCashoutReward all return
     * CashoutRewardBean but reach three different endpoints: claimAdAward, claimProfitAward and
     * claimSignAward respectively.
     */
    suspend fun requestCashoutReward(params: HashMap<String, Any>): ApiResponse<CashoutRewardBean> {
        return safeApiCall { api.claimAdAward(params) }
    }

    suspend fun claimCashoutReward(params: HashMap<String, Any>): ApiResponse<CashoutRewardBean> {
        return safeApiCall { api.claimProfitAward(params) }
    }

    suspend fun receiveCashoutReward(params: HashMap<String, Any>): ApiResponse<CashoutRewardBean> {
        return safeApiCall { api.claimSignAward(params) }
    }

    suspend fun getSmallWithdrawalRecords(params: HashMap<String, Any>): ApiResponse<SmallWithdrawalGainBean> {
        return safeApiCall { api.getSmallWithdrawalGain(params) }
    }

    /**
     * Sent through the reportAppClose endpoint, and the body is typed only as Any, so a caller
     * must cast it to read anything.
     */
    suspend fun submitQuestionAnswer(params: HashMap<String, Any>): ApiResponse<Any> {
        return safeApiCall { api.reportAppClose(params) }
    }

    suspend fun getCashoutRecords(params: HashMap<String, Any>): ApiResponse<CashoutRecordBean> {
        return safeApiCall { api.getWithdrawalRecords(params) }
    }

    /**
     * Returns the UserRemarkBean from getUserRemark, not a song type; getRandomMusic below is the
     * call that yields a SongBean.
     */
    suspend fun getMusicInfo(params: HashMap<String, Any>): ApiResponse<UserRemarkBean> {
        return safeApiCall { api.getUserRemark(params) }
    }

    suspend fun getRandomMusic(params: HashMap<String, Any>): ApiResponse<SongBean> {
        return safeApiCall { api.getRandomMusic(params) }
    }

    /**
     * The list comes from getWithdrawalConfig, while getCashoutRecords above reads
     * getWithdrawalRecords; both use the same params-only signature.
     */
    suspend fun getCashoutList(params: HashMap<String, Any>): ApiResponse<CashoutBean> {
        return safeApiCall { api.getWithdrawalConfig(params) }
    }

    /**
     * Reaches the reportFirstAd endpoint; like submitQuestionAnswer and submitParams, its response
     * body is typed as Any.
     */
    suspend fun reportOpenAppAction(params: HashMap<String, Any>): ApiResponse<Any> {
        return safeApiCall { api.reportFirstAd(params) }
    }

    suspend fun submitParams(params: HashMap<String, Any>): ApiResponse<Any> {
        return safeApiCall { api.submitFeedback(params) }
    }

    /** 广告配置 — 按 lianyunFlag 选择接口 */
    suspend fun getAdConfiguration(params: HashMap<String, Any>): ApiResponse<AdConfigBean> {
        // The flag is read inside the safeApiCall block, so its value at the moment of the call
        // decides the endpoint. Both branches yield AdConfigBean, and changing the flag between
        // calls switches endpoints without recreating this repository.
        return safeApiCall {
            if (GlobalConfig.lianyunFlag) {
                api.getAdUserConfig(params)
            } else {
                api.getAdConfiguration(params)
            }
        }
    }

    suspend fun getAppConfig(params: HashMap<String, Any>): ApiResponse<UserInfoBean> {
        return safeApiCall { api.getAppConfig(params) }
    }

    /**
     * Returns the nested UserInfoBean.UserBean rather than the full UserInfoBean that getAppConfig
     * above returns.
     */
    suspend fun reportWechatAuthData(params: HashMap<String, Any>): ApiResponse<UserInfoBean.UserBean> {
        return safeApiCall { api.authWechat(params) }
    }

}
