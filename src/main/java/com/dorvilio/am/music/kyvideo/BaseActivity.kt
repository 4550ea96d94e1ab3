/*
 * Shared base for activities: it passes permission results to overridable hooks, tracks Home key
 * presses across pause and resume, and offers status bar, loading dialog, click debounce and ad
 * loading helpers. A Home broadcast registered in onCreate marks the press and turns off further
 * Home handling. onPause then sets GlobalConfig.neverRetry if a press was marked, and onResume
 * clears it and re-arms Home handling. Pause and resume also write isShowAdAPP to MmkvStore, true
 * on pause and false on resume.
 */
package com.dorvilio.am.music.kyvideo

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import ad.params.OutAdParams
import app.ads.scope.callback.AdScopeListener
import app.common.MmkvStore
import app.config3.GlobalConfig
import lib.widget.common.base.view.dialog.LoadingDialog
import lib.permission.request.LiveValue
import lib.permission.request.PermissionCallback
import com.valmelor.android.HomeKeyReceiver
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope

/**
 * 说明　: 公共代码封装
 */
abstract class BaseActivity : AppCompatActivity(), PermissionCallback {

    //上一个事件的时间戳
    private var lastClickTime: Long = 0
    
    //上次 onResume 的时间戳
    private var lastResumeTime: Long = 0
    
    // Home键按下的时间戳
    private var homeKeyPressTime: Long = 0
    
    // Home键按下时的 onResume 时间戳
    private var homeKeyResumeTime: Long = 0

    /**
     * Created on first use by showProgressDialog or dismissProgressDialog, then reused by both.
     */
    var progressDialog: LoadingDialog? = null // 全局 LoadingDialog

    // Home键按下标记
    private var homeKeyPressed = false
    

    
    /**
     * Window in milliseconds for isRapidClick; a read that comes sooner than this after the
     * previous one counts as rapid.
     */
    private val clickInterval = 1000  //连点事件的时间间隔，默认为1000毫秒

    //所有运行时的申请权限 - 默认回调
    override fun onGranted(list: List<String>?, flag: Boolean) {
        // Passes the permission library's result to the overridable hook, so subclasses only
        // override onPermissionsGranted or onPermissionsDenied.
        onPermissionsGranted(list, flag)
    }

    //所有运行时的申请权限 - 默认回调
    override fun onDenied(permissions: List<String>, flag: Boolean) {
        onPermissionsDenied(permissions, flag)
    }

    //所有运行时的申请权限 - 回调
    open fun onPermissionsGranted(list: List<String>?, flag: Boolean) {
    }

    //所有运行时的申请权限 - 回调
    open fun onPermissionsDenied(permissions: List<String>, flag: Boolean) {
    }

    // Home键处理函数
    companion object {
        /**
         * Called from the HomeKeyReceiver listener; type and key are not read. Only the first
         * press after a resume is recorded, because homeKeyEnabled stays false until onResume sets
         * it back.
         */
        fun onHomeKeyPressed(
            activity: BaseActivity,
            type: HomeKeyReceiver.HomeKeyType?, key: String) {
            if (!activity.homeKeyEnabled) return
            // Home键按下后，防止再次触发
            activity.homeKeyEnabled = false
            activity.homeKeyPressTime = System.currentTimeMillis()
            activity.homeKeyPressed = true
        }
    }

    var initialDelay = GlobalConfig.adIntervalMs // 首次显示延迟（毫秒）

    private var homeKeyEnabled = true // 控制是否响应Home键广播

    /**
     * Registers this activity with HomeKeyReceiver; each broadcast goes to the companion handler
     * with this activity as the target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册Home键监听
        HomeKeyReceiver.registerListener(this) { type, key ->
            onHomeKeyPressed(this@BaseActivity, type, key)
        }
    }


    /**
     * Adds the scope as a lifecycle observer so it follows this activity's lifecycle, and returns
     * the same scope; null is returned unchanged.
     */
    fun attachAdScope(scope: AdScope?): AdScope? {
        if (scope != null) {
            this.lifecycle.addObserver(scope)
        }
        return scope
    }


    //    渐变色
    open fun addGradientBackground() {
        // 在 DecorView 中添加一个带有渐变背景的视图
        val rootView = window.decorView as ViewGroup
        val childCount = rootView.childCount

        // 获取渐变背景
        val gradientDrawable = getDrawable(R.drawable.main_gradient_bg)

        // 创建一个带有渐变背景的 View
        val gradientView = createStatusBarView(this, gradientDrawable!!)

        // 将渐变 View 添加到 DecorView 中
        rootView.addView(gradientView)

        // 获取顶级容器
        val rootViewGroup = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

        // 适配状态栏高度
        rootViewGroup.fitsSystemWindows = true
        // Makes the root layout inset its content by the status bar area that the gradient view
        // added to the DecorView covers.
        rootViewGroup.clipToPadding = true
    }



    /**
     * 创建一个带有渐变背景的 View
     *
     * @param activity        Activity 实例
     * @param color           要设置的渐变背景
     * @return                带有渐变背景的 View
     */
    open fun createStatusBarView(activity: Activity, color: Drawable): View {
        val statusBarView = View(activity)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight())
        statusBarView.background = color // 设置背景
        statusBarView.layoutParams = params
        return statusBarView
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度（单位：像素）
     */
    open fun getStatusBarHeight(): Int {
        // 通过系统资源获取状态栏高度
        var result = 0
        // Looks up the platform dimension by name; an id of 0 means it was not found, and the
        // method then returns 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    // 显示 ProgressDialog
    fun showProgressDialog() {
        // 允许空值访问
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this, R.style.dialog)
        }
        progressDialog?.show()
    }

    // 隐藏 ProgressDialog
    fun dismissProgressDialog() {
        // 允许空值访问
        if (progressDialog == null) {
            // Uses the same lazy creation as showProgressDialog, so a dismiss before any show
            // still creates a dialog and calls dismiss on it.
            progressDialog = LoadingDialog(this, R.style.dialog)
        }
        progressDialog?.dismiss()
    }

    //防抖动
    val isRapidClick: Boolean
        get() {
            // Every read stamps lastClickTime, so reads at 5000 and 5600 ms give false, then true
            // (600 < 1000), and a read at 6700 gives false again. The first read compares against
            // 0 and is false.
            val currentTime = System.currentTimeMillis()
            val flag = currentTime - lastClickTime < clickInterval
            lastClickTime = currentTime
            return flag
        }

    open fun setTranslucentStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上系统状态栏透明
                val window = activity.window
                // From Lollipop, the layout flags let content extend behind the status bar.
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
                // Below KitKat the method changes nothing.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                //4.4到5.0状态栏透明
                val window = activity.window
                // On KitKat only the translucent-status flag is available; it is ORed into the
                // current flags, and the attributes are written back so they apply.
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }
    }



    override fun onPause() {
        // 按过Home键后切换到后台时设置标记
        if (homeKeyPressed) {
            // Set only when a Home press was recorded since the last resume, and before the
            // superclass pause runs.
            GlobalConfig.neverRetry = true
        }
        super.onPause()
        //是否在广告页
        MmkvStore.put("isShowAdAPP", true)
    }

    override fun onResume() {
        // Cleared before super.onResume, so the flag is already false while the activity resumes.
        GlobalConfig.neverRetry = false // 每次回到前台都解除标记
        super.onResume()
        // 重新允许响应Home键广播
        homeKeyEnabled = true
        // Reset together with homeKeyEnabled so the next Home broadcast is recorded again.
        homeKeyPressed = false
        // 记录当前 onResume 时间
        lastResumeTime = System.currentTimeMillis()
        // 检查是否从后台回到前台，但不是因为Home键
        if (homeKeyPressTime < homeKeyResumeTime) {
            // 非Home键触发的回到前台
            onNonHomeKeyResume()
        }
        // 重置Home键按下时间
        homeKeyPressTime = 0

        //是否在广告页
        MmkvStore.put("isShowAdAPP", false)
    }
    

    private fun onNonHomeKeyResume() {

    }

    /**
     * 全面屏设置
     */
    open fun setContentFitsSystemWindows(activity: Activity, fitsSystemWindows: Boolean) {
        val contentView = activity.findViewById<View>(android.R.id.content)
        val rootView = (contentView as ViewGroup).getChildAt(0)
        // getChildAt(0) is null when no layout has been set, and then nothing changes.
        if (rootView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            rootView.fitsSystemWindows = fitsSystemWindows
        }
    }

    /**
     * 开启运行时权限申请
     */
    fun requestAppPermissions(premissList: ArrayList<String>) {
        // Registers this activity as the callback, so results arrive in onGranted or onDenied and
        // then in the overridable hooks.
        LiveValue.with(this)
            .permissions(premissList)
            .request(this) //申请权限，注册回调
    }

    /**
     * 加载广告到指定容器（使用自动配置）
     *
     * @param adView     广告容器
     * @param adKey      广告位Key
     * @param listener   广告回调
     */
    fun loadAdIntoView(adView: ViewGroup, adKey: String, listener: AdScopeListener?) {
        val outAdParams = OutAdParams()
        outAdParams.activity = this@BaseActivity
        outAdParams.adKey = adKey
        outAdParams.container = adView
        // Each call creates and binds a new scope. attachAdScope returns its non-null argument, so
        // the assertion holds.
        val adBannerScope: AdScope = attachAdScope(AutoConfigAdViewScope())!!
        adBannerScope.loadAd(outAdParams, listener)
    }
}
