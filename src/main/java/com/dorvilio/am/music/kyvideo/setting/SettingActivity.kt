/*
 * Settings screen that shows the user's profile and login state and links to the about, agreement,
 * policy, feedback, upgrade and account-closing screens. onCreate builds the static items once.
 * onResume re-runs updateLoginState each time the screen comes back to the front, so state written
 * while another screen was open is read again. For login, WechatLoginDialog is shown, and the code
 * that then arrives on SymbolLiveData["wechat"] is exchanged through TaskViewModel for a profile.
 * That profile is saved with UserRepository, and the logged-in view is set up.
 */
package com.dorvilio.am.music.kyvideo.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import analytics.EventReporter
import app.base.net.ParamKeys
import app.common.MmkvStore
import app.data.UserRepository
import app.data.entity.UserProfile
import app.dialog.DialogActionListener
import app.dialog.DialogManager
import app.dialog.WechatLoginDialog
import app.imageload.ImageLoader
import app.net.api.TaskViewModel
import app.support.UpgradeInstaller
import app.ui.ToastUtil
import app.ui.binding.ActivitySettingBinding
import app.viewmodel.SymbolLiveData
import com.dorvilio.am.music.kyvideo.BaseActivity
import com.ralrobex.audit_ui_library.AuditPolicyActivity
import com.dorvilio.am.music.kyvideo.R
import com.ralrobex.audit_ui_library.AboutActivity

/** 设置页面 */
class SettingActivity : BaseActivity() {

    lateinit var viewModel: TaskViewModel
    lateinit var binding: ActivitySettingBinding
    /**
     * Grade passed in the "grade" intent extra, or null when the extra is absent. Only the
     * logged-out view shows it; the logged-in view uses the profile's grade.
     */
    var grade: String? = ""
    lateinit var wechatDialog: WechatLoginDialog
    /**
     * Built once in onCreate from the user id MmkvStore holds at that moment, and observed only
     * once the logged-in view is set up.
     */
    lateinit var userInfo: LiveData<UserProfile>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfo = UserRepository.userFlow(this, MmkvStore.getUserId()).asLiveData()
        binding = ActivitySettingBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[TaskViewModel::class.java]
        binding.customTitle.titleText.text = getString(R.string.setting)
        binding.customTitle.backButton.setOnClickListener(this::onBackClick)
        setContentView(binding.root)
        setTranslucentStatusBar(this)
        addGradientBackground()
        initSettingItems()
    }

    override fun onResume() {
        super.onResume()

        updateLoginState()
    }

    private fun initSettingItems() {
        grade = intent.getStringExtra("grade")

        EventReporter.onEventWithMap("page_show", mapOf("page_name" to "set_up_page"))


        // The stored "recommend" flag is the inverse of the switch: a stored false gives a checked
        // switch, and checking the switch stores false. If setCheck fires the listener, it writes
        // back the same value that was just read.
        val isRecommend = !MmkvStore.getBoolean("recommend")

        binding.btnRecommend.setSwitchListener {isCheck ->
            MmkvStore.put("recommend", !isCheck)
        }
        binding.btnRecommend.setCheck(isRecommend)
        binding.itemAboutUs.setItemOnclick(this::onAboutClick)
        binding.itemUserAgreement.setItemOnclick(this::onUserAgreementClick)
        binding.itemPrivacyPolicy.setItemOnclick(this::onPolicyClick)
        binding.itemFeedback.setItemOnclick(this::onFeedbackClick)

        // An empty "upgrade_url" means no update is offered: the sub label is hidden and a tap
        // only toasts that the version is current. Any non-empty URL shows the label, and a tap
        // opens the upgrade dialog.
        if (TextUtils.isEmpty(MmkvStore.getString("upgrade_url"))) {
            binding.itemVersionCheck.setSubVisible(false)
            binding.itemVersionCheck.setItemOnclick(this::onVersionClick)
        } else {
            binding.itemVersionCheck.setSubVisible(true)
            binding.itemVersionCheck.setItemOnclick(this::onUpgradeClick)
        }
    }

    private fun onAboutClick(view: View) {
        AboutActivity.start(this)
    }


    private fun onPolicyClick(view: View) {
        AuditPolicyActivity.openPrivacyPolicy(this)
    }

    private fun onUserAgreementClick(view: View) {
        AuditPolicyActivity.openUserAgreement(this)
    }

    private fun onFeedbackClick(view: View) {
        startActivity(Intent(this, FeedBackActivity::class.java))
    }

    private fun onVersionClick(view: View) {
        ToastUtil.showToast(this, getString(R.string.current_latest))
    }

    private fun onUpgradeClick(view: View) {
        val content = MmkvStore.getString("upgrade_desc")
        // In this dialog the negative action starts the download from the stored URL, and the
        // positive action does nothing.
        DialogManager.getInstance().showVersionUpgradeDialog(supportFragmentManager, content, object: DialogActionListener{
            override fun onNegativeAction() {
                ToastUtil.showToast(this@SettingActivity, this@SettingActivity.getString(R.string.start_download))
                UpgradeInstaller(this@SettingActivity).downloadUpgrade(MmkvStore.getString("upgrade_url"))
            }

            override fun onPositiveAction() {

            }
        })
    }


    private fun updateLoginState() {
        // Both conditions must hold. A stored WeChat login that has since been marked as logged
        // out still gets the logged-out view.
        if (MmkvStore.isWxLoggedIn() && !MmkvStore.isLoggedOut()) {
            setupLoggedInView()
        } else {
            showLoggedOutView()
        }
    }

    private fun setupLoggedInView() {
        // Clears the "LOG_OUT" marker that onLogOutClick and CloseAccountActivity set.
        MmkvStore.put("LOG_OUT", "")
        val userInfo = this.userInfo
        userInfo.observe(this) {
            updateUserInfo(it)
        }

        binding.tvLoginNow.visibility = View.GONE
        binding.itemAccountCancel.visibility = View.VISIBLE
        binding.tvLogOut.visibility = View.VISIBLE

        binding.tvLogOut.setOnClickListener(this::onLogOutClick)
        binding.itemAccountCancel.setItemOnclick(this::onCloseAccountClick)
    }

    /**
     * Only marks the log-out locally and swaps the view. No request is sent, and the saved profile
     * stays in UserRepository.
     */
    private fun onLogOutClick(view: View) {
        MmkvStore.put("LOG_OUT", "LOG_OUT")
        showLoggedOutView()
    }

    private fun onCloseAccountClick(view: View) {
        startActivity(Intent(this, CloseAccountActivity::class.java))
    }




    /**
     * Avatar and user id are always filled in. The nickname row is shown only when the nickname is
     * non-empty, and the grade row always takes the profile's grade.
     */
    private fun updateUserInfo(user: UserProfile) {
        ImageLoader.getInstance().load(this, binding.ivAvatar, user.portrait)
        if (user.nickName.isEmpty()) {
            binding.tvUser1Id.text = user.userId.toString()
            binding.tvUser1.text = getString(R.string.user_id)
            binding.tvUser2.visibility = View.GONE
            binding.tvUser2Nickname.visibility = View.GONE
        } else {
            binding.tvUser2.visibility = View.VISIBLE
            binding.tvUser2.text = getString(R.string.user_nickname)
            binding.tvUser2Nickname.visibility = View.VISIBLE
            binding.tvUser2Nickname.text = user.nickName

            binding.tvUser1.text = getString(R.string.user_id)
            binding.tvUser1Id.text = user.userId.toString()
        }



        binding.tvUser3.text = getString(R.string.grade)
        binding.tvUser3Grade.text = user.grade

    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Falls back to the default avatar, the id still stored in MmkvStore and the grade from the
     * intent. It also replaces the log-out and close-account entries with the login prompt.
     */
    private fun showLoggedOutView() {
        ImageLoader.getInstance().loadDefault(this, binding.ivAvatar, getDrawable(R.drawable.icon_avatar))
        binding.tvUser1Id.text = MmkvStore.getUserId().toString()
        binding.tvUser1.text = getString(R.string.user_id)
        binding.tvUser2.visibility = View.GONE
        binding.tvUser2Nickname.visibility = View.GONE
        binding.tvUser3.text = getString(R.string.grade)
        binding.tvUser3Grade.text = grade


        binding.tvLoginNow.visibility = View.VISIBLE
        binding.tvLogOut.visibility = View.GONE
        binding.itemAccountCancel.visibility = View.GONE

        binding.tvLoginNow.setOnClickListener(this::onLoginClick)
    }


    /**
     * When "account_alarmed" equals ParamKeys.ALARMED_CODE, the login dialog is never opened and
     * only an error toast is shown.
     */
    private fun onLoginClick(view: View) {
        val current = MmkvStore.getInt("account_alarmed")
        if (current == ParamKeys.ALARMED_CODE) {
            ToastUtil.showToast(this, getString(R.string.account_error_login))
            return
        }
        showWechatLogin()
    }

    private fun onLoginSuccess() {
        setupLoggedInView()
    }

    private fun showWechatLogin() {
        wechatDialog = WechatLoginDialog()
        wechatDialog.show(supportFragmentManager, "wechat")
        // The login code arrives through SymbolLiveData "wechat". Observers added by earlier calls
        // are removed first, so only one observer stays on that key.
        SymbolLiveData["wechat"].removeObservers(this)
        SymbolLiveData["wechat"].observe(this) { code ->
            onWechatCodeReceived(code)
        }
    }
    private fun onWechatCodeReceived(code: String?) {
        // Ignores null and empty codes, including the empty value written after a successful
        // login.
        if (TextUtils.isEmpty(code)) {
            return
        }
        // code cannot be null here, because the empty check above also rejects null.
        viewModel.fetchUserByWechatCode(code!!).observeWith(this) {
            setSuccessCallback {
                EventReporter.onEvent("wechat_signin")

                UserRepository.saveUser(this@SettingActivity, UserProfile(
                    userId = it.userId,
                    nickName = it.nickName,
                    openid = it.openid,
                    portrait = it.portrait,
                    grade = it.grade,
                    goldCoin = it.goldCoin.toLong(),
                    goldIngot = it.goldIngot.toLong(),
                ))

                // Resets the key to empty. A LiveData hands its current value to each new
                // observer, so without this the next showWechatLogin would replay the used code
                // and log in again.
                SymbolLiveData["wechat"].value = ""

                MmkvStore.setWxLoginFlag(it.openid)
                wechatDialog?.dismiss()
                onLoginSuccess()
            }
            setFailureCallback { statusCode, message ->
                ToastUtil.showToast(this@SettingActivity, message)
            }
        }
    }

    override fun onPermissionsGranted(
        perms: kotlin.collections.List<String>?,
        isAllGranted: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun onPermissionsDenied(
        permissions: List<String>,
        isAllDenied: Boolean
    ) {
        TODO("Not yet implemented")
    }
}
