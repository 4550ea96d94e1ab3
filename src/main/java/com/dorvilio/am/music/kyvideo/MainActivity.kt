package com.dorvilio.am.music.kyvideo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.scope.callback.AdScopeListener
import app.clockin.ClockInFragment
import app.clockin.NovelTabFragment
import app.clockin.WelfareFragment
import app.common.MmkvStore
import app.config3.GlobalConfig
import app.data.UserRepository
import app.data.entity.UserProfile
import app.data.store.LiveDataBus
import app.dialog.DialogActionListener
import app.dialog.DialogManager
import app.dialog.WithdrawTipsDialog
import app.net.api.ApiService
import app.net.api.TaskViewModel
import app.song.fragment.SongFragment
import app.support.UpgradeInstaller
import app.ui.ToastUtil
import app.ui.binding.ActivityMainBinding
import com.dorvilio.am.music.kyvideo.bean.SmallWithdrawalBean
import com.dorvilio.am.music.kyvideo.bean.UserInfoBean
import com.dorvilio.am.music.kyvideo.cashout.CashoutSuccActivity
import com.dorvilio.am.music.kyvideo.fragment.CashoutFragment
import com.dorvilio.am.music.kyvideo.fragment.TaskFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The home screen: the tab bar over the tabs the server's config switches on, the start-up fetch
 * of the user, and the withdrawal steps the dialogs ask for on LiveDataBus "get_gold_info".
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    /** This screen's own requests, apart from the holders the tabs share. */
    private lateinit var viewModel: TaskViewModel

    private val tabButtons = arrayOfNulls<View>(TAB_COUNT)
    private val tabTexts = arrayOfNulls<TextView>(TAB_COUNT)
    private val tabOn = BooleanArray(TAB_COUNT)
    private var currentTab = -1

    /** The last small-withdrawal config, whose rule the withdrawal goes by. */
    private var smallWithdrawal: SmallWithdrawalBean? = null

    /** What to do once the reward ad just watched has been paid. */
    private var afterAdAward: (() -> Unit)? = null

    /** Request holders that already have this screen's observer (each holder is reused). */
    private val observed = HashSet<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProvider(this).get(TAG, TaskViewModel::class.java)
        bindTabBar()
        observeGoldInfo()
        viewModel.getSmallWithdrawalData().observeWith(this) {
            setSuccessCallback { onSmallWithdrawal(it) }
            setFailureCallback { _, message -> ToastUtil.showToast(this@MainActivity, message) }
        }
        // The tabs read the stored user id when they open, so on the first run they wait for it.
        if (MmkvStore.getUserId() > 0) {
            showTabs()
        }
        fetchUserInfo()
    }

    // ---- tabs ----

    private fun bindTabBar() {
        val bar = binding.mainTabs
        tabButtons[TAB_SONG] = bar.tabLayoutTwo
        tabTexts[TAB_SONG] = bar.homeText
        tabButtons[TAB_WELFARE] = bar.root.findViewById(R.id.main_bt_welfare)
        tabTexts[TAB_WELFARE] = bar.root.findViewById(R.id.main_welfare_tab_txt)
        tabButtons[TAB_TASK] = bar.tabLayoutThree
        tabTexts[TAB_TASK] = bar.tabTextThree
        tabButtons[TAB_CLOCK_IN] = bar.root.findViewById(R.id.main_bt_clock_in)
        tabTexts[TAB_CLOCK_IN] = bar.root.findViewById(R.id.main_clock_in_tab_txt)
        tabButtons[TAB_NOVEL] = bar.root.findViewById(R.id.main_bt_novel)
        tabTexts[TAB_NOVEL] = bar.root.findViewById(R.id.main_novel_tab_txt)
        tabButtons[TAB_CASHOUT] = bar.tabLayoutOne
        tabTexts[TAB_CASHOUT] = bar.tabTextTwo
        for (position in 0 until TAB_COUNT) {
            tabButtons[position]?.setOnClickListener { selectTab(position) }
        }
    }

    /** Shows the tabs the server's config switches on (the song tab always) and opens the first. */
    private fun showTabs() {
        if (currentTab >= 0) return
        tabOn[TAB_SONG] = true
        tabOn[TAB_WELFARE] = MmkvStore.isHomeStatusOn()
        tabOn[TAB_TASK] = MmkvStore.isTaskStatusOn()
        tabOn[TAB_CLOCK_IN] = MmkvStore.isPunchInStatusOn()
        tabOn[TAB_NOVEL] = MmkvStore.isNovelStatusOn()
        tabOn[TAB_CASHOUT] = MmkvStore.isCashoutStatusOn()
        for (position in 0 until TAB_COUNT) {
            tabButtons[position]?.visibility = if (tabOn[position]) View.VISIBLE else View.GONE
        }
        selectTab(TAB_SONG)
    }

    private fun tabFragment(position: Int): Fragment = supportFragmentManager.findFragmentByTag("tab_$position") ?: when (position) {
        TAB_SONG -> SongFragment.newInstance()
        TAB_WELFARE -> WelfareFragment.getOrCreate()
        TAB_TASK -> TaskFragment.getInstance()
        TAB_CLOCK_IN -> ClockInFragment.instance
        TAB_NOVEL -> NovelTabFragment.getOrCreate()
        else -> CashoutFragment.getInstance()
    }

    /**
     * Opens the tab at [position] (0 song, 1 welfare videos, 2 tasks, 3 clock-in, 4 novels, 5 cash
     * out); a tab the config switched off stays closed.
     */
    fun selectTab(position: Int) {
        if (position !in 0 until TAB_COUNT || !tabOn[position] || position == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        if (currentTab >= 0) {
            transaction.hide(tabFragment(currentTab))
        } else {
            for (i in 0 until TAB_COUNT) {
                if (i != position) supportFragmentManager.findFragmentByTag("tab_$i")?.let { transaction.hide(it) }
            }
        }
        val fragment = tabFragment(position)
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.main_container, fragment, "tab_$position")
        }
        transaction.commitAllowingStateLoss()
        currentTab = position
        for (i in 0 until TAB_COUNT) {
            tabButtons[i]?.isSelected = i == position
            tabTexts[i]?.setTextColor(if (i == position) TAB_COLOR_SELECTED else TAB_COLOR)
        }
    }

    // ---- the user at start ----

    private fun fetchUserInfo() {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        val userInfo = viewModel.fetchUserInfo(params)
        if (!observed.add(userInfo)) return
        userInfo.observeWith(this) {
            setSuccessCallback { onUserInfo(it) }
            setFailureCallback { _, message ->
                ToastUtil.showToast(this@MainActivity, message)
                showTabs()
            }
            setErrorCallback { showTabs() }
        }
    }

    /** Stores the user where the screens read it, then shows what the answer asks for. */
    private fun onUserInfo(info: UserInfoBean) {
        val user = info.user
        if (user != null) {
            MmkvStore.put(MmkvStore.KEY_USER_ID, user.userId)
            MmkvStore.put(MmkvStore.KEY_IS_NEW_USER, user.is_new)
            UserRepository.insertUser(
                this, UserProfile(
                    user.userId, user.nickName ?: "", user.openid, user.portrait ?: "", user.grade ?: "",
                    user.goldCoin ?: 0L, user.goldIngot ?: 0L
                )
            )
        }
        info.conf?.exchange_rate?.let { GlobalConfig.exchangeRate = it.toInt() }
        showTabs()
        onVersion(info.version)
        if (user != null && user.is_new) {
            showNewUserDialog()
        }
    }

    /** Keeps the upgrade for the settings screen; a forced one is offered at once. */
    private fun onVersion(version: UserInfoBean.Version?) {
        val data = version?.versionData
        if (version?.isUpgrade != 1 || data == null) {
            MmkvStore.removeKey(MmkvStore.KEY_UPGRADE_URL)
            return
        }
        MmkvStore.put(MmkvStore.KEY_UPGRADE_URL, data.address ?: "")
        MmkvStore.put(MmkvStore.KEY_UPGRADE_DESC, data.illustrate ?: "")
        if (data.isForce == 1) {
            DialogManager.getInstance().showVersionForceDialog(supportFragmentManager, data.illustrate ?: "",
                object : DialogActionListener {
                    override fun onNegativeAction() {
                        ToastUtil.showToast(this@MainActivity, getString(R.string.start_download))
                        UpgradeInstaller(this@MainActivity).downloadUpgrade(data.address ?: "")
                    }

                    override fun onPositiveAction() {
                    }
                })
        }
    }

    /** The new-user welfare, offered once. */
    private fun showNewUserDialog() {
        if (MmkvStore.getBoolean(MmkvStore.KEY_IS_FIRST_NEW_USER_DIALOG)) return
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        val welfare = viewModel.fetchWelfareList(params)
        if (!observed.add(welfare)) return
        welfare.observeWith(this) {
            setSuccessCallback { list ->
                val newUser = list.newUser
                if (newUser != null && newUser.isNotEmpty() && !MmkvStore.getBoolean(MmkvStore.KEY_IS_FIRST_NEW_USER_DIALOG)) {
                    MmkvStore.put(MmkvStore.KEY_IS_FIRST_NEW_USER_DIALOG, true)
                    DialogManager.getInstance().showNewUserDialog(this@MainActivity, newUser, object : DialogActionListener {
                        // Closed without taking it.
                        override fun onPositiveAction() {
                        }

                        override fun onNegativeAction() {
                            claimWelfare(newUser[0].rule_id)
                        }
                    })
                }
            }
        }
    }

    private fun claimWelfare(ruleId: String) {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        params["rule_id"] = ruleId
        val award = viewModel.receiveReward(params)
        if (!observed.add(award)) return
        award.observeWith(this) {
            setSuccessCallback { UserRepository.deleteBetween(this@MainActivity, it.result.goldCoin, it.result.goldIngot) }
            setFailureCallback { _, message -> ToastUtil.showToast(this@MainActivity, message) }
        }
    }

    // ---- "get_gold_info": the withdrawal steps the dialogs ask for ----

    private fun observeGoldInfo() {
        val goldInfo = LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java)
        // The bus keeps its last value; one meant for an earlier home screen is not redone here.
        goldInfo.value = null
        goldInfo.observe(this) { value -> if (value != null) onGoldInfo(value) }
    }

    private fun onGoldInfo(value: Int) {
        when (value) {
            // The withdrawal is put off: nothing more now.
            goldInfoLater -> Unit
            goldInfoReady -> gainSmallWithdrawal()
            goldInfoPending -> playRewardAd(ApiService.constants.dialogWithdrawalProgressEvent) {
                MmkvStore.setIngRewardNum(MmkvStore.getIngRewardNum() + 1)
                showWithdrawProgress()
            }
            // A withdrawal chance from the lucky draw waits on the cash-out tab.
            GOLD_INFO -> selectTab(TAB_CASHOUT)
            GOLD_COUNT, TASK_WITHDRAW -> viewModel.fetchSmallWithdrawal()
            REWARD_AD -> playRewardAd(ApiService.constants.dialogInsufficientFundEvent) {}
            FIRST_WITHDRAW_AD -> playRewardAd(ApiService.constants.dialogNewWithdrawalEvent) {
                MmkvStore.setIngRewardNum(MmkvStore.getIngRewardNum() + 1)
                showWithdrawProgress()
            }
        }
    }

    /** The small withdrawal's state decides the dialog: daily limit, too little, first time, or its progress. */
    private fun onSmallWithdrawal(bean: SmallWithdrawalBean) {
        smallWithdrawal = bean
        MmkvStore.setWithdrawSmallGold(bean.rule.min_amount.toPlainString())
        MmkvStore.setRewardAdNum(bean.rule.count_num)
        MmkvStore.setIngRewardNum(bean.schedule)
        val balance = BigDecimal(bean.gold_coin).divide(BigDecimal(GlobalConfig.exchangeRate), 2, RoundingMode.DOWN)
        when {
            bean.count_schedule >= bean.daily_count -> showWithdrawTips(WithdrawTipsDialog.STATE_DAILY_LIMIT)
            balance < bean.rule.min_amount -> showWithdrawTips(WithdrawTipsDialog.STATE_INSUFFICIENT)
            bean.is_first -> showWithdrawTips(WithdrawTipsDialog.STATE_FIRST_WITHDRAW)
            else -> showWithdrawProgress()
        }
    }

    private fun showWithdrawTips(state: Int) {
        DialogManager.getInstance().showAmountDialog(this, state, object : DialogActionListener {
            override fun onPositiveAction() {
            }

            override fun onNegativeAction() {
            }
        })
    }

    private fun showWithdrawProgress() {
        DialogManager.getInstance().showSimpleDialog(this, smallWithdrawal?.gold_coin ?: 0, object : DialogActionListener {
            override fun onPositiveAction() {
            }

            override fun onNegativeAction() {
            }
        })
    }

    private fun gainSmallWithdrawal() {
        val rule = smallWithdrawal?.rule ?: return
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        params["rule_id"] = rule.rule_id
        val gain = viewModel.fetchSmallWithdrawalGain(params)
        if (!observed.add(gain)) return
        gain.observeWith(this) {
            setSuccessCallback {
                UserRepository.deleteBetween(this@MainActivity, it.result.gold_coin.toLong(), it.result.gold_ingot.toLong())
                val success = Intent(this@MainActivity, CashoutSuccActivity::class.java)
                success.putExtra("cashout_display", (smallWithdrawal?.rule?.min_amount?.toPlainString() ?: "") + "元")
                // The stored user's name, as the cash tab hands it on once WeChat is bound.
                lifecycleScope.launch {
                    success.putExtra("wechat_name", UserRepository.observeUser(this@MainActivity, MmkvStore.getUserId()).first().nickName)
                    startActivity(success)
                }
            }
            setFailureCallback { _, message -> ToastUtil.showToast(this@MainActivity, message) }
        }
    }

    /** Plays the reward ad under [adKey]; once watched, its award is paid and [then] runs. */
    private fun playRewardAd(adKey: String, then: () -> Unit) {
        loadAdIntoView(findViewById<ViewGroup>(android.R.id.content), adKey, object : AdScopeListener {
            override fun onAdFinish(finish: Boolean, success: Boolean) {
                if (!success) {
                    ToastUtil.showToast(this@MainActivity, "暂无广告，请稍后再试哦")
                    return
                }
                afterAdAward = then
                val award = viewModel.fetchRewardAd()
                if (observed.add(award)) {
                    award.observeWith(this@MainActivity) {
                        setSuccessCallback {
                            UserRepository.deleteBetween(this@MainActivity, it.result.goldCoin, it.result.goldIngot)
                            afterAdAward?.invoke()
                            afterAdAward = null
                        }
                        setFailureCallback { _, message -> ToastUtil.showToast(this@MainActivity, message) }
                    }
                }
            }

            override fun onAdClick() {
            }

            override fun onAdClose() {
            }
        })
    }

    // ---- activity ----

    /**
     * The lucky draw is started from this activity (by the song tab's pendant and the withdraw
     * task list); its result goes to the song tab, which shows the prize.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LUCKY_DRAW_REQUEST_CODE) {
            (supportFragmentManager.findFragmentByTag("tab_$TAB_SONG") as? SongFragment)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** Back asks before leaving: the exit dialog's cancel stays, its OK closes the app. */
    override fun onBackPressed() {
        DialogManager.getInstance().showNotifyDialog(this, object : DialogActionListener {
            override fun onPositiveAction() {
            }

            override fun onNegativeAction() {
                finish()
            }
        })
    }

    /** The tabs are shared instances; the next home screen builds its own. */
    override fun onDestroy() {
        super.onDestroy()
        SongFragment.setInstance(null)
        WelfareFragment.setCurrent(null)
        TaskFragment.cachedInstance = null
        ClockInFragment.setInstance(null)
        NovelTabFragment.setCurrent(null)
        CashoutFragment.setFragment(null)
    }

    companion object {
        private const val TAG = "MainActivity"

        const val TAB_SONG = 0
        const val TAB_WELFARE = 1
        const val TAB_TASK = 2
        const val TAB_CLOCK_IN = 3
        const val TAB_NOVEL = 4
        const val TAB_CASHOUT = 5
        private const val TAB_COUNT = 6

        private const val TAB_COLOR = 0xFF333333.toInt()
        private const val TAB_COLOR_SELECTED = 0xFFE8322B.toInt()

        // Values on LiveDataBus "get_gold_info", each asking this screen for one step.
        /** The withdrawal progress dialog: later. */
        const val goldInfoLater = 1
        /** The withdrawal progress dialog: the ads are watched, withdraw now. */
        const val goldInfoReady = 2
        /** The withdrawal progress dialog: watch the next ad. */
        const val goldInfoPending = 3
        private const val GOLD_INFO = 4
        private const val GOLD_COUNT = 5
        private const val REWARD_AD = 6
        private const val FIRST_WITHDRAW_AD = 7
        private const val TASK_WITHDRAW = 8

        private const val LUCKY_DRAW_REQUEST_CODE = 1001

        /** The lucky draw's withdrawal chance: go to the cash-out tab. */
        @JvmStatic
        fun getGoldInfo(): Int = GOLD_INFO

        /** The small withdrawal of the cash-out tab: check its state. */
        @JvmStatic
        fun goldCount(): Int = GOLD_COUNT

        /** Too little to withdraw: a reward ad to earn more. */
        @JvmStatic
        fun getRewardAdType(): Int = REWARD_AD

        /** The first withdrawal: its reward ad, then the progress. */
        @JvmStatic
        fun getFirstWithdrawAdType(): Int = FIRST_WITHDRAW_AD

        /** A withdraw task of the task list: the small withdrawal. */
        @JvmStatic
        fun getTaskWithdrawType(): Int = TASK_WITHDRAW

        /** The request code the lucky draw is started with. */
        @JvmStatic
        fun getLuckyDrawRequestCode(): Int = LUCKY_DRAW_REQUEST_CODE
    }
}
