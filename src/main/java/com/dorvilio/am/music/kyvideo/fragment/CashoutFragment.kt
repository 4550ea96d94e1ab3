/*
 * Runs the cash-out tab: it shows the user's avatar, id, grade and gold-coin balance, lists the
 * withdrawal tiers from the activity-scoped TaskViewModel, and turns a cash-out tap into a reward
 * request. The user profile comes from UserRepository as LiveData, and each emission updates
 * goldCoin and reloads the tier list. The adapter's selection callback writes selectedItem, and
 * handleWithdraw later reads it alongside goldCoin. A cash-out tap runs tryCashout, then
 * handleWithdraw, then checkAndFetchReward, whose TongdunManager callback finally calls
 * fetchReward. A WeChat login code arriving on SymbolLiveData "wechat" is exchanged for a user
 * profile in onWechatCodeReceived.
 */
package com.dorvilio.am.music.kyvideo.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import ads.base.BaseAdFragment
import app.ad.proxy.AdSdkProxy
import app.base.net.ParamKeys
import app.common.MmkvStore
import app.cashout.adapter.GoldCoinAdapter
import app.data.UserRepository
import app.data.entity.UserProfile
import app.data.store.LiveDataBus
import app.dialog.WechatLoginDialog
import app.imageload.ImageLoader
import app.luckydraw.dialog.WithdrawDialog
import app.net.api.TaskViewModel
import app.question.model.DoubleTipBean
import app.support.TongdunManager
import app.ui.ToastUtil
import app.ui.binding.FragmentNotificationsBinding
import app.viewmodel.SymbolLiveData
import analytics.EventReporter
import kotlin.jvm.JvmStatic

import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.bean.CashoutBean
import com.dorvilio.am.music.kyvideo.bean.ChooseItem
import com.dorvilio.am.music.kyvideo.cashout.CashOutRecordActivity
import com.dorvilio.am.music.kyvideo.cashout.CashoutSuccActivity
import com.dorvilio.am.music.kyvideo.setting.SettingActivity

class CashoutFragment : BaseAdFragment() {

    /**
     * Assigned in observeUserInfo during onCreateView; updateUserView checks isInitialized before
     * reading it.
     */
    lateinit var userInfo: LiveData<UserProfile>
    private var binding: FragmentNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; after onDestroyView sets binding to null,
     * any access throws.
     */
    private val requireBinding get() = binding!!

    /**
     * Obtained with requireActivity() as the owner, so every fragment of the same activity shares
     * this instance.
     */
    lateinit var viewModel: TaskViewModel
    private lateinit var coinAdapter: GoldCoinAdapter
    private var animatorSet: AnimatorSet? = null
    var clipData: ClipData? = null
    var clipboardManager: ClipboardManager? = null
    /**
     * Holds the tier last picked in the adapter; while its value is null, handleWithdraw does
     * nothing.
     */
    private var selectedItem: MutableLiveData<ChooseItem>? = MutableLiveData()
    /**
     * Created anew each time tryCashout needs a login; onWechatCodeReceived dismisses it only if
     * one was ever created.
     */
    lateinit var wechatDialog: WechatLoginDialog

    /**
     * Balance from the latest profile emission, compared against a tier's expend before
     * withdrawing.
     */
    private var goldCoin: Long = 0

    companion object {
        private var instance: CashoutFragment? = null

        fun getFragment(): CashoutFragment? = instance
        fun setFragment(fragment: CashoutFragment?) { instance = fragment }

        @JvmStatic
        fun getInstance(): CashoutFragment {
            if (getFragment() == null) {
                setFragment(CashoutFragment())
            }
            return getFragment()!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initViews and observeUserInfo, which both go through requireBinding.
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(TaskViewModel::class.java)
        val root = requireBinding.root
        initViews()
        observeUserInfo()
        return root
    }

    /**
     * The list is loaded once up front and again on every non-null profile, so tiers are refetched
     * whenever the balance changes.
     */
    private fun observeUserInfo() {
        loadCashoutList()
        val context = requireContext()
        val userId = MmkvStore.getUserId()
        userInfo = UserRepository.observeUser(context, userId).asLiveData()
        userInfo.observe(viewLifecycleOwner) { userProfile ->
            if (userProfile != null) {
                // Avatar and id are drawn only while not logged out, but grade and balance are
                // always shown.
                if (!MmkvStore.isLoggedOut()) {
                    ImageLoader.getInstance().load(getContext(), requireBinding.ivAvatar, userProfile.portrait)
                    requireBinding.tvUserName.text = userProfile.userId.toString()
                }
                requireBinding.tvUserGrade.text = userProfile.grade
                goldCoin = userProfile.goldCoin
                requireBinding.tvNumber.setNumber(goldCoin, "Cashout")
                loadCashoutList()
            }
        }
    }

    private fun initViews() {
        // Stays null when the fragment has no activity; onCopyIdClick checks this before writing
        // the clip.
        clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        requireBinding.tvUserName.setOnClickListener { onCopyIdClick(it) }
        startPulseAnimation(requireBinding.btnCashout)

        requireBinding.cashListRefresh.setOnRefreshListener { onRefresh(it) }
        requireBinding.cashListRefresh.setEnableLoadMore(false)
        // Starts a refresh that reaches onRefresh, and the finish action in loadCashoutList ends
        // it.
        requireBinding.cashListRefresh.autoRefresh()

        requireBinding.ivSetting.setOnClickListener { onSettingClick(it) }
        requireBinding.ivRecord.setOnClickListener { onRecordClick(it) }
        requireBinding.btnCashout.setOnClickListener { onCashoutClick(it) }

        // Clearing this value to an empty string after a successful login, together with the
        // isEmpty check, means a code delivered a second time is ignored.
        SymbolLiveData.get("wechat").observe(this.viewLifecycleOwner) { code ->
            onWechatCodeReceived(code)
        }
    }

    fun onCopyIdClick(v: View?) {
        // Copies the stored user id rather than the displayed text, which can come from the
        // profile instead.
        clipData = ClipData.newPlainText("USER_ID==", "" + MmkvStore.getUserId())
        if (clipboardManager != null) {
            clipboardManager!!.setPrimaryClip(clipData!!)
        }
        Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_LONG).show()
    }

    fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout?) =
        loadCashoutList()

    fun onSettingClick(view: View?) {
        val intent = Intent(requireActivity(), SettingActivity::class.java)
        intent.putExtra("grade", userInfo.value?.grade)
        startActivity(intent)
    }

    fun onRecordClick(view: View?) =
        startActivity(Intent(requireActivity(), CashOutRecordActivity::class.java))

    fun onCashoutClick(view: View?) =
        tryCashout()

    fun onWechatCodeReceived(code: String?) {
        if (TextUtils.isEmpty(code)) return

        // On success the coin and ingot counts are widened to Long for UserProfile, and the
        // LOG_OUT entry is cleared so the user counts as logged in again.
        viewModel.fetchUserByWechatCode(code!!).observeWith(this) {
            setSuccessCallback { userBean ->
                EventReporter.onEvent("wechat_signin")
                val profile = UserProfile(
                    userBean.userId, userBean.nickName, userBean.openid, userBean.portrait,
                    userBean.grade, userBean.goldCoin.toLong(), userBean.goldIngot.toLong()
                )
                SymbolLiveData.get("wechat").setValue("")
                MmkvStore.put("LOG_OUT", "")
                // Runs before updateUser stores the new profile, so it redraws from the profile
                // userInfo already holds; the new one arrives through the observer in
                // observeUserInfo if the repository emits it.
                updateUserView()

                val context = requireContext()
                UserRepository.updateUser(context, profile)
                MmkvStore.setWxLoginFlag(userBean.openid)

                // A code can arrive without this fragment ever having shown the dialog, so the
                // lateinit is checked first.
                if (::wechatDialog.isInitialized) {
                    wechatDialog.dismiss()
                }
            }
            setFailureCallback { code, message ->
                ToastUtil.showToast(context, message)
            }
        }
    }

    private fun tryCashout() {
        // Error code 431 from the cash-out API is stored here and blocks further cash-outs
        val alarmedCode = MmkvStore.getInt("account_alarmed")
        if (alarmedCode != null && alarmedCode == ParamKeys.ALARMED_CODE) {
            ToastUtil.showToast(context, getString(R.string.account_error_cashout))
            return
        }

        // A user who is not WeChat-logged-in, or who has logged out, gets the login dialog in
        // place of the withdrawal.
        if (!MmkvStore.isWxLoggedIn() || MmkvStore.isLoggedOut()) {
            wechatDialog = WechatLoginDialog()
            wechatDialog.show(childFragmentManager, "wechat")
        } else {
            handleWithdraw()
        }
    }

    /**
     * Checks run in a fixed order: a missing selection, then a repeat click, then cost against
     * balance. For example, expend 3000 against goldCoin 2500 shows not_qualified. An affordable
     * tier with expired_time above 0, or with judgeResult true, requests the reward; any other
     * tier opens WithdrawDialog with "元" removed from its name, so "0.3元" becomes "0.3".
     */
    private fun handleWithdraw() {
        val chooseItem = selectedItem?.value ?: return
        if (isRepeatClick()) return

        if (chooseItem.expend > goldCoin) {
            ToastUtil.showToast(context, getString(R.string.not_qualified))
        } else if (chooseItem.expired_time > 0) {
            checkAndFetchReward("gold", chooseItem.ruleid, chooseItem.name)
        }else if (chooseItem.judgeResult){
            checkAndFetchReward("gold", chooseItem.ruleid, chooseItem.name)
        } else {
            WithdrawDialog(chooseItem.name.replace("元", "")).show(childFragmentManager, "WithdrawalSmallDialog")
        }
    }

    /**
     * The reward is requested only from the TongdunManager success callback. runOnUiThread moves
     * that work to the UI thread because fetchReward registers observers and starts activities; if
     * the activity is gone, nothing runs.
     */
    private fun checkAndFetchReward(category: String, ruleId: String, assetName: String) {
        val alarmedCode = MmkvStore.getInt("account_alarmed")
        if (alarmedCode != null && alarmedCode == ParamKeys.ALARMED_CODE) {
            ToastUtil.showToast(context, getString(R.string.account_error_cashout))
        } else {
            TongdunManager.init(object : TongdunManager.OnTDListener {
                override fun onSuccess(blackbox: String) {
                    activity?.runOnUiThread { fetchReward(category, ruleId, assetName) }
                }
            })
        }
    }

    private fun fetchReward(category: String, ruleId: String, asset: String) {
        // The result LiveData is shared and hands each value to its first observer only, so the
        // observer left by an earlier withdrawal (holding that tier's name) goes first.
        val reward = viewModel.fetchRewardByRule(ruleId)
        reward.removeObservers(this)
        reward.observeWith(this) {
            // On success, a gain DoubleTipBean is posted to "music_config", the returned coin and
            // ingot values go to UserRepository.deleteBetween, a type 1 event is logged, the
            // amount is reported without "元", and the success screen opens with the nickname and
            // tier name.
            setSuccessCallback { result ->
                val doubleTip = DoubleTipBean(0f, 0, 0, gain = true)
                LiveDataBus.getInstance().getLiveData("music_config", DoubleTipBean::class.java).setValue(doubleTip)

                val context = requireContext()
                UserRepository.deleteBetween(context, result.result.goldCoin, result.result.goldIngot)
                EventReporter.onEventWithMap("cash_out", mapOf("type" to 1, "content" to category, "category" to asset))
                AdSdkProxy.reportWithdraw(asset.replace("元", "").trim())

                val cashoutIntent = Intent(requireActivity(), CashoutSuccActivity::class.java)
                cashoutIntent.putExtra("wechat_name", userInfo.value?.nickName)
                cashoutIntent.putExtra("cashout_display", asset)
                startActivity(cashoutIntent)
            }
            setFailureCallback { code, message ->
                ToastUtil.showToast(context, message)
                // RISK_CODE only logs a type 0 event. ALARMED_CODE is persisted, so tryCashout and
                // checkAndFetchReward refuse every later attempt.
                if (code != null) {
                    if (code == ParamKeys.RISK_CODE) {
                        EventReporter.onEventWithMap("cash_out", mapOf("type" to 0, "content" to category, "category" to asset))
                    } else if (code == ParamKeys.ALARMED_CODE) {
                        MmkvStore.put("account_alarmed", code)
                    }
                }
            }
        }
    }

    /**
     * Each call registers a fresh observer; the finish action stops the refresh spinner whether
     * the request succeeded or failed.
     */
    private fun loadCashoutList() {
        Log.e("dev", " showList")
        viewModel.fetchCashout().observeWith(this) {
            setSuccessCallback { cashout ->
                showCashoutData(cashout)
            }
            setFinishAction { requireBinding.cashListRefresh.finishRefresh() }
        }
    }

    /**
     * The adapter and its listener are built once and reused on later loads. The RecyclerView's
     * adapter is set only when it differs, so a reload does not reattach it. An empty tier list
     * returns after updating the explanation, leaving the old tiers and selection in place.
     */
    private fun showCashoutData(cashBean: CashoutBean) {
        requireBinding.layoutAnnouncements.tvContent.text = cashBean.explain

        if (!::coinAdapter.isInitialized) {
            val listener = object : GoldCoinAdapter.GoldCoinListener {
                override fun onCoinSelected(position: Int, coinItem: CashoutBean.GoldCoin) {
                    requireBinding.layoutInstructions.tvWithdrawalInstructions.text = coinItem.name + "提现说明："
                    requireBinding.layoutInstructions.tvWithdrawalConditions.text = Html.fromHtml(coinItem.condition.text)
                    requireBinding.layoutInstructions.progressBar.setProgress(coinItem.condition.schedule)
                    requireBinding.layoutInstructions.tvProgressBarNum.text = coinItem.condition.schedule.toString() + "%"

                    // This is the only place selectedItem receives a value.
                    selectedItem?.value = ChooseItem(coinItem.ruleId, coinItem.expend, coinItem.judgeResult, coinItem.name, coinItem.expired_time)
                }

                // When a tier's countdown ends, the whole list is refetched.
                override fun onCountdownFinished() { loadCashoutList() }
            }
            coinAdapter = GoldCoinAdapter(requireContext(), listener)
        }
        if (requireBinding.layoutCashout.rvCoins.adapter !== coinAdapter) {
            requireBinding.layoutCashout.rvCoins.adapter = coinAdapter
        }

        if (cashBean.goldCoin.isEmpty()) return
        coinAdapter.setCoins(cashBean.goldCoin)

        // Prefers the first tier when it has a condition and isShow is true, otherwise the second
        // tier if it exists and has a condition; if neither holds, no tier is preselected here. A
        // schedule of 40 gives a progress of 40 and the label "40%".
        if (cashBean.goldCoin[0].condition != null && cashBean.goldCoin[0].isShow) {
            coinAdapter.selectItem(0)
            requireBinding.layoutInstructions.tvWithdrawalInstructions.text = cashBean.goldCoin[0].name + "提现说明："
            requireBinding.layoutInstructions.tvWithdrawalConditions.text = Html.fromHtml(cashBean.goldCoin[0].condition.text)
            requireBinding.layoutInstructions.progressBar.setProgress(cashBean.goldCoin[0].condition.schedule)
            requireBinding.layoutInstructions.tvProgressBarNum.text = cashBean.goldCoin[0].condition.schedule.toString() + "%"
        }else if (cashBean.goldCoin.size > 1 && cashBean.goldCoin[1].condition != null) {
            requireBinding.layoutInstructions.tvWithdrawalInstructions.text = cashBean.goldCoin[1].name + "提现说明："
            requireBinding.layoutInstructions.tvWithdrawalConditions.text = Html.fromHtml(cashBean.goldCoin[1].condition.text)
            requireBinding.layoutInstructions.progressBar.setProgress(cashBean.goldCoin[1].condition.schedule)
            requireBinding.layoutInstructions.tvProgressBarNum.text = cashBean.goldCoin[1].condition.schedule.toString() + "%"
            coinAdapter.selectItem(1)
        }
    }

    /**
     * Both axes scale 0.8 to 1.0 to 0.8 over 1000 ms, repeat forever in reverse, and play
     * together, so the button pulses evenly. onDestroyView cancels the animation, since it would
     * otherwise never end.
     */
    private fun startPulseAnimation(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f, 0.8f)
        scaleX.duration = 1000
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f, 0.8f)
        scaleY.duration = 1000
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatMode = ValueAnimator.REVERSE

        animatorSet = AnimatorSet()
        animatorSet?.play(scaleX)?.with(scaleY)
        animatorSet?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancelling here stops the infinite animation from running on the view after it is torn
        // down.
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared instance only when it is this fragment, so a newer instance stays
        // registered.
        if (getFragment() === this) {
            setFragment(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws avatar, id and grade each time the tab returns, for example after the settings
        // screen.
        updateUserView()
    }

    /**
     * A logged-out user gets the default avatar; the id shown comes from MmkvStore, not from the
     * profile.
     */
    private fun updateUserView() {
        if (!::userInfo.isInitialized || userInfo.value == null) return
        val profile = userInfo.value ?: return

        if (MmkvStore.isLoggedOut()) {
            requireBinding.ivAvatar.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.default_avator))
        } else {
            ImageLoader.getInstance().load(context, requireBinding.ivAvatar, profile.portrait)
        }
        requireBinding.tvUserName.text = MmkvStore.getUserId().toString()
        requireBinding.tvUserGrade.text = profile.grade
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation, not on each resume.
        EventReporter.onEventWithMap("page_show", mapOf("page_name" to "cash_tab"))
    }
}
