/*
 * Shows the coin balance in a header view and, once a config arrives over LiveDataBus, a tip that
 * either prompts a 0.3 withdrawal or says how much more to earn. Construction inflates the layout,
 * wires the click handler and subscribes to "music_config". Each config sets goldState and replays
 * updateTips with the last balance. Callers pass fresh balances to updateTips, which also writes
 * the formatted amount into GlobalConfig.progressValue. Clicks go to the registered
 * OnGoldClickListener and are reported with the page name from setTopGoldPage.
 */
package com.dorvilio.am.music.kyvideo.homeweight

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.utils.applySpans
import com.dorvilio.am.music.kyvideo.utils.getLocationOnScreen
import analytics.EventReporter
import app.config3.GlobalConfig
import app.data.store.LiveDataBus
import app.question.model.DoubleTipBean
import app.support.AmountConverter
import app.ui.ToastUtil
import app.ui.binding.MainHeaderGoldBinding

class HomeTopGoldView : FrameLayout {

    /**
     * Set in initView during construction; getBind dereferences it with !!, so every access
     * assumes a constructor has run.
     */
    private var binding: MainHeaderGoldBinding? = null
    private var goldClickListener: OnGoldClickListener? = null
    private var animatorSet: AnimatorSet? = null

    // 0：尚未收到配置；1、2 由配置决定提示内容
    private var goldState: Int = 0

    /**
     * Last positive balance given to updateTips, replayed when a new config changes goldState.
     */
    private var lastGoldValue: Float = 0f
    /**
     * Sent as page_name with click events until setTopGoldPage replaces it.
     */
    private var topGoldPage = "task_tab"

    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
        initView()
    }

    /**
     * The observer is bound to the context cast to AppCompatActivity, so this view must be built
     * with such a context or the cast throws; LiveData then stops delivering when that activity is
     * destroyed.
     */
    private fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.main_header_gold_layout, null)
        binding = DataBindingUtil.bind(view)
        addView(binding!!.root)

        getBind().goldLayout.setOnClickListener { onCashButtonClick(it) }

        // 监听配置变更
        LiveDataBus.getInstance()
            .getLiveData("music_config", DoubleTipBean::class.java)
            .observe(mContext as AppCompatActivity) { onConfigChanged(it) }

    }

    private fun onCashButtonClick(view: View) {
        // An empty page name only adds a toast; the listener call and the event report still run.
        if (TextUtils.isEmpty(topGoldPage)) {
            ToastUtil.showToast(getContext(), "未添加友盟Key")
        }
        goldClickListener?.onGoldClick()
        EventReporter.onEventWithMap(
            "cash_button_click", mapOf(
                "page_name" to topGoldPage,
                "type" to "gold"
            )
        )
    }

    private fun onConfigChanged(config: DoubleTipBean?) {
        if (config != null) {
            goldState = if (config.gain) 1 else 2
            // Replays with the stored balance; if no positive balance has been seen yet,
            // updateTips returns at once and nothing changes.
            updateTips(lastGoldValue, 0f)
        }
    }

    private fun startPulseAnimation(view: View) {
        // Scales from 1.0 to 1.3 and back over 1000 ms, repeating forever with reversal; X and Y
        // are played together in one set.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f, 1.0f)
        scaleX.duration = 1000
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f, 1.0f)
        scaleY.duration = 1000
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        animatorSet = AnimatorSet()
        animatorSet!!.play(scaleX).with(scaleY)
        animatorSet?.start()
    }

    private fun getBind(): MainHeaderGoldBinding {
        return binding!!
    }

    /** The balances as the user store holds them (Long). */
    fun updateTips(goldCoin: Long, goldIngot: Long) = updateTips(goldCoin.toFloat(), goldIngot.toFloat())

    // 更新金币总数和提示
    fun updateTips(goldCoin: Float, goldIngot: Float) {
        // Non-positive balances return before the tip is touched, so its current visibility stays.
        if (goldCoin <= 0) return
        getBind().goldTopTips.visibility = View.GONE

        lastGoldValue = goldCoin

        getBind().mainGoldNum.updateGold(goldCoin, "home")
        val goldValue = AmountConverter.formatYuan(goldCoin)
        GlobalConfig.progressValue = goldValue.toFloat()

        // Both tips need a formatted amount of at least 0.3 and a received config, otherwise the
        // tip is hidden; goldState 2 shows the fixed withdrawal prompt.
        if (goldValue.toFloat() >= 0.3f && goldState != 0) {
            // 提现逻辑
            if (goldState == 2) {
                getBind().goldTopTips.visibility = View.VISIBLE
                getBind().goldTopTips.applySpans {
                    addText("点击提现")
                    addText("0.3") { onText("#FF0000") }
                    addText("元")
                }
            }
            // 赚金逻辑
            if (goldValue.toFloat() >= GlobalConfig.earnTipFromYuan &&
                goldState == 1
            ) {
                getBind().goldTopTips.visibility = View.VISIBLE
                // Remaining amount is earnTipTargetYuan × exchangeRate − goldCoin before
                // formatting, e.g. 1 × 10000 − 6000 = 4000.
                val difference = AmountConverter.formatYuan(
                    (GlobalConfig.earnTipTargetYuan * GlobalConfig.exchangeRate.toDouble() - goldCoin)
                        .toFloat()
                )
                getBind().goldTopTips.applySpans {
                    addText("再赚")
                    addText("$difference") { onText("#FF0000") }
                    addText("元\n")
                    addText("可提现")
                    addText("${GlobalConfig.earnTipTargetYuan}") { onText("#FF0000") }
                    addText("元")
                }

                // The tip is filled and then hidden again once the amount passes the target, e.g.
                // 1.2 against a target of 1.
                if (goldValue.toFloat() > GlobalConfig.earnTipTargetYuan) {
                    getBind().goldTopTips.visibility = View.GONE
                }
            }
        } else {
            getBind().goldTopTips.visibility = View.GONE
        }
    }

    // 接口
    interface OnGoldClickListener {
        fun onGoldTipsShown()
        fun onGoldClick()
    }

    fun setOnGoldClickListener(onGoldClickListener: OnGoldClickListener) {
        this.goldClickListener = onGoldClickListener
    }

    fun setTopGoldPage(UmKey: String) {
        this.topGoldPage = UmKey
    }

    fun getLocationGold(): IntArray {
        return getBind().topRedPacketImg.getLocationOnScreen()
    }

    /**
     * Reads the same image position as getLocationGold.
     */
    fun getLocationIngot(): IntArray {
        return getBind().topRedPacketImg.getLocationOnScreen()
    }
}
