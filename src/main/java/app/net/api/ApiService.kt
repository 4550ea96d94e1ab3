/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, together with the base URL and
 * the string keys that name ad scenes. Every endpoint except downloadFile is a suspend POST that
 * sends one HashMap as the body and decodes the reply into ApiResponse of a bean type. A proxy can
 * be built with RetrofitClient.createService, given AppConstants.baseUrl. The companion
 * AppConstants chooses the host once, then holds event-name strings and getter functions that
 * return those same strings under other names. ConfigDefaults adds further getters over the same
 * strings.
 */
package app.net.api

import app.question.model.ControlData
import app.question.model.DoubleTipBean
import app.question.model.SongBean
import app.net.NetBuildConfig
import app.sdk.keys.AppInfo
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
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
	/**
	 * The header replaces the media type the body converter would set. The server is told
	 * text/plain, while the bytes are the map as the converter writes it: JSON with the Gson
	 * converter that RetrofitClient installs. Every POST below repeats this header and the HashMap
	 * body, so a new endpoint should copy both. A non-2xx status makes these suspend calls throw
	 * HttpException, and a network failure throws IOException.
	 */
	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("ad/uconfiguration")
	suspend fun getAdUserConfig(@Body params: HashMap<String, Any>): ApiResponse<AdConfigBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("ad/configuration")
	suspend fun getAdConfiguration(@Body params: HashMap<String, Any>): ApiResponse<AdConfigBean>

	/**
	 * With Any as the type argument Gson has no bean to bind to. Wherever ApiResponse uses that
	 * argument, it yields maps, lists, Double numbers and strings, so callers must cast. The same
	 * holds for reportAppClose, submitGuessDouble and submitFeedback.
	 */
	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/first/ad")
	suspend fun reportFirstAd(@Body params: HashMap<String, Any>): ApiResponse<Any>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/app/close")
	suspend fun reportAppClose(@Body params: HashMap<String, Any>): ApiResponse<Any>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/app/config")
	suspend fun getAppConfig(@Body params: HashMap<String, Any>): ApiResponse<UserInfoBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/daily/list")
	suspend fun getDailyTaskList(@Body params: HashMap<String, Any>): ApiResponse<TaskListBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/daily/award")
	suspend fun claimDailyAward(@Body params: HashMap<String, Any>): ApiResponse<CashoutRewardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/sign/list")
	suspend fun getSignTaskList(@Body params: HashMap<String, Any>): ApiResponse<PunchInTaskBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/sign/award")
	suspend fun claimSignAward(@Body params: HashMap<String, Any>): ApiResponse<CashoutRewardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/welfare/list")
	suspend fun getWelfareList(@Body params: HashMap<String, Any>): ApiResponse<WelFareListBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/welfare/award")
	suspend fun claimWelfareAward(@Body params: HashMap<String, Any>): ApiResponse<CashoutRewardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/question/list")
	suspend fun getQuestionList(@Body params: HashMap<String, Any>): ApiResponse<QuestionListBean>

	@Streaming
	@GET
	suspend fun downloadFile(@Url url: String): Response<ResponseBody>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/ring/list")
	suspend fun getRingTaskList(@Body params: HashMap<String, Any>): ApiResponse<TaskRingBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/ring/award")
	suspend fun claimRingAward(@Body params: HashMap<String, Any>): ApiResponse<TaskRingAwardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/profit/award")
	suspend fun claimProfitAward(@Body params: HashMap<String, Any>): ApiResponse<CashoutRewardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/profit/conf")
	suspend fun getProfitTaskConfig(@Body params: HashMap<String, Any>): ApiResponse<TaskRedBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/ad/award")
	suspend fun claimAdAward(@Body params: HashMap<String, Any>): ApiResponse<CashoutRewardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/withdrawal/config")
	suspend fun getWithdrawalConfig(@Body params: HashMap<String, Any>): ApiResponse<CashoutBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/withdrawal/gain")
	suspend fun claimWithdrawalGain(@Body params: HashMap<String, Any>): ApiResponse<CashoutRewardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/withdrawal/gain/small")
	suspend fun getSmallWithdrawalGain(@Body params: HashMap<String, Any>): ApiResponse<SmallWithdrawalGainBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/withdrawal/config/small")
	suspend fun getSmallWithdrawalConfig(@Body params: HashMap<String, Any>): ApiResponse<SmallWithdrawalBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/withdrawal/list")
	suspend fun getWithdrawalRecords(@Body params: HashMap<String, Any>): ApiResponse<CashoutRecordBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("lottery/list")
	suspend fun getLotteryList(@Body params: HashMap<String, Any>): ApiResponse<LotteryListBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("lottery/raffle")
	suspend fun drawLottery(@Body params: HashMap<String, Any>): ApiResponse<LotteryRaffleBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("task/question/floating/window")
	suspend fun getFloatingWindow(@Body params: HashMap<String, Any>): ApiResponse<FloatingWindowBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("music/random")
	suspend fun getRandomMusic(@Body params: HashMap<String, Any>): ApiResponse<SongBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("music/guess/true")
	suspend fun submitGuessTrue(@Body params: HashMap<String, Any>): ApiResponse<CashoutRewardBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("music/guess/double")
	suspend fun submitGuessDouble(@Body params: HashMap<String, Any>): ApiResponse<Any>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("music/reminder")
	suspend fun getMusicReminder(@Body params: HashMap<String, Any>): ApiResponse<DoubleTipBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("music/award/rule")
	suspend fun getMusicAwardRule(@Body params: HashMap<String, Any>): ApiResponse<ControlData>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/remark")
	suspend fun getUserRemark(@Body params: HashMap<String, Any>): ApiResponse<UserRemarkBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/wechat/auth")
	suspend fun authWechat(@Body params: HashMap<String, Any>): ApiResponse<UserInfoBean.UserBean>

	@Headers("Content-Type:text/plain; charset=utf-8")
	@POST("user/feedback")
	suspend fun submitFeedback(@Body params: HashMap<String, Any>): ApiResponse<Any>

	/**
	 * Because the companion is named AppConstants, its members are reached as
	 * ApiService.AppConstants.x or ApiService.x. Reading any event key first initialises the whole
	 * companion, so that read is the moment baseUrl is fixed.
	 */
	companion object AppConstants {

		// Both hosts end in a slash, and the relative endpoint paths above resolve under it.
		// Retrofit rejects a base URL whose path lacks one, and a value from
		// NetBuildConfig.serverUrl() must follow the same rule.
		val baseUrlTest = "http://test-api.musicapp.example/"

		val baseUrlRelease = "https://mis-api.musicapp.example/"

		// Fixed once, when the companion object is first initialised, so changing
		// AppInfo.debugFlag later does not switch hosts. A server URL set through NetBuildConfig
		// (a local stand-in of the server) comes first.
		val baseUrl: String = NetBuildConfig.serverUrl() ?: if (AppInfo.debugFlag) baseUrlTest else baseUrlRelease

		// Returns the companion itself, so ApiService.constants.baseUrl and ApiService.baseUrl
		// read the same value.
		val constants: AppConstants get() = this

		// On the JVM this function does not clash with the baseUrl property, because the property
		// compiles to getBaseUrl(). Both return the value fixed at initialisation.
		fun baseUrl(): String = baseUrl

		// The keys are plain vals, not const. Each read goes through a getter, and none can be
		// used where a compile-time constant is required, such as an annotation argument.
		val songReviveEvent = "in_song_revive"
		val songRewardDoubleEvent = "in_song_reward_double"
		val songHongbaoKeyEvent = "in_song_hongbao_key"
		val songRewardLianduiEvent = "in_song_reward_liandui"
		val songRewardTaskEvent = "in_song_reward_task"
		val songAdsEvent = "in_song_ads"

		val splashEvent = "in_splash"
		val homeMainNewEvent = "in_home_main_new"
		val homeMainOldEvent = "in_home_main_old"
		val sdkDrawEvent = "in_sdk_draw"

		val circleRewardEvent = "in_circle_reward"
		val circleRewardCloseEvent = "in_circle_reward_close"
		val circleRewardDoubleEvent = "in_circle_reward_double"
		val circleRewardGetEvent = "in_circle_reward_get"

		val lastRewardCloseEvent = "in_last_reward_close"
		val lastRewardGetEvent = "in_last_reward_get"
		val lastRewardEvent = "in_last_reward"

		val yuanbaoCloseEvent = "in_yuanbao_close"
		val yuanbaoGetEvent = "in_yuanbao_get"
		val yuanbaoEvent = "in_yuanbao"

		val fetchYuanbaoEvent = "in_get_yuanbao"
		val fetchCircleEvent = "in_get_circle"
		val fetchVideoboxEvent = "in_get_videobox"
		val fetchClockingEvent = "in_get_clocking"

		val cashSuccessEvent = "in_cash_success"
		val cashSuccessBackEvent = "in_cash_success_back"


		val outExitAppEvent = "out_exit_app"
		val homeMainExitEvent = "home_main_exit"
		val outWifiOpenEvent = "out_wifi_open"
		val outWifiCloseEvent = "out_wifi_close"
		val outUninstallEvent = "out_uninstall"
		val outInstallEvent = "out_install"
		val outBatteryConnectEvent = "out_battery_connect"
		val outBatteryDisconnectEvent = "out_battery_disconnect"
		val intervalAdEvent = "interval_ad"
		val unlockDelayEvent = "unlock_delay"

		val turnTimeOneEvent = "turn_time_one"
		val turnTimeTwoEvent = "turn_time_two"
		val turnTimeThreeEvent = "turn_time_three"


		val homeKeyEvent = "home_key"
		val adLockEvent = "ad_lock"


		val homeMainHongbaoEvent = "in_home_main_hongbao"
		val taskHongbaoEvent = "in_task_hongbao"
		val newWelfareRewordVideoEvent = "in_new_welfare_reword_video"
		val newWelfareFullVideoEvent = "in_new_welfare_full_video"
		val dialogNewWithdrawalEvent = "in_dialog_new_withdrawal"
		val dialogInsufficientFundEvent = "in_dialog_insufficient_fund"
		val dialogCongratulationEvent = "in_dialog_congratulation"
		val dialogWithdrawalProgressEvent = "in_dialog_withdrawal_progress"

		val withdrawalClickButtonEvent = "in_withdrawal_click_button"

		// Ad scene keys by the place that shows the ad. HomeFragment.loadAd tells its results
		// apart by these keys: the box ad starts, the reward ads play, the voice ad ends.
		fun getBoxAdId(): String = fetchVideoboxEvent
		fun getVoiceAdId(): String = fetchYuanbaoEvent
		fun rewardAdId(): String = circleRewardDoubleEvent
		fun circleAdId(): String = fetchCircleEvent
		fun getHomeAdId(): String = homeMainNewEvent
		// These four give second names to keys above, so two names can yield one string. For
		// example, startAdKey() calls getBoxAdId(), which returns fetchVideoboxEvent,
		// "in_get_videobox". Compared by string equality, startAdKey cannot be told apart from
		// getBoxAdId, nor overAdKey from getVoiceAdId.
		fun startAdKey(): String = getBoxAdId()
		fun playAdKey(): String = rewardAdId()
		fun extraPlayAdKey(): String = circleAdId()
		fun overAdKey(): String = getVoiceAdId()

		fun circleDialogAd(): String = circleRewardEvent
		fun circleTakeAd(): String = circleRewardGetEvent
		fun extDialogAd(): String = homeMainExitEvent
		// It returns a scene key, the value of dialogNewWithdrawalEvent.
		fun getContent(): String = dialogNewWithdrawalEvent
		fun taskRewardAdScreen(): String = newWelfareRewordVideoEvent
		// The task tab's red-packet bar: TaskTopRedView reports it and TaskFragment matches it.
		fun topRedAdScreen(): String = taskHongbaoEvent
		// Chains to topRedAdScreen, so it returns taskHongbaoEvent, "in_task_hongbao", the same
		// key as that method.
		fun getDefaultRemark(): String = topRedAdScreen()

	}

	/**
	 * Ad scene keys of the guess-the-song screen, the yuanbao dialog and the cash-out success screen.
	 */
	object ConfigDefaults {
		/**
		 * Each getter reads AppConstants on every call and adds no new string. Names differ from
		 * the keys they return: boxAd() gives songRewardTaskEvent, "in_song_reward_task", and
		 * unlockAd() gives songRewardLianduiEvent.
		 */
		fun reviveAd(): String = AppConstants.songReviveEvent
		fun doubleAd(): String = AppConstants.songRewardDoubleEvent
		fun redPacketAd(): String = AppConstants.songHongbaoKeyEvent
		fun scrollAd(): String = AppConstants.songAdsEvent
		fun boxAd(): String = AppConstants.songRewardTaskEvent
		fun unlockAd(): String = AppConstants.songRewardLianduiEvent
		/**
		 * Returns yuanbaoEvent, one of the event strings above.
		 */
		fun getAdUnitId(): String = AppConstants.yuanbaoEvent
		fun containerAdId(): String = AppConstants.cashSuccessEvent
		fun fullScreenAdId(): String = AppConstants.cashSuccessBackEvent
	}

}
