/*
 * Runs a lottery screen backed by LotteryViewModel. On create it reads the caller's fromType and
 * fromTaskId extras, requests the prize list and observes both list and raffle results. A tap on
 * the button requests a raffle with the stored conf_id. A successful raffle finds the winning
 * item's position and starts the view's animation, and exit stays blocked until the view reports
 * the draw checked. The outcome then opens a dialog or, for type "2", hands the amount back to the
 * caller and finishes.
 */
package com.dorvilio.am.music.kyvideo.lucky_draw.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.luckydraw.dialog.ChanceDialogFragment
import app.luckydraw.dialog.CountdownDialogFragment
import lottery.viewmodel.LotteryViewModel
import analytics.EventReporter
import app.support.AmountConverter
import app.ui.ToastUtil
import app.ui.binding.LuckyDrawBinding
import com.dorvilio.am.music.kyvideo.BaseActivity
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryListBean
import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryRaffleBean
import java.math.BigDecimal

class LuckyDrawActivity : BaseActivity() {

    private val binding by lazy { LuckyDrawBinding.inflateView(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this).get(LotteryViewModel::class.java) }
    private lateinit var mLotteryListBean: LotteryListBean
    private lateinit var mLotteryRaffleBean: LotteryRaffleBean

    private var confId = ""
    private var fromType = ""
    private var fromTaskId = ""
    /**
     * Goes false only while an animation runs, blocking both the close button and new draws.
     */
    private var canExit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readIntent(intent)
        bindListeners()
        loadLottery()
        observeViewModel()
    }

    private fun loadLottery() {
        viewModel.fetchLotteryList()
    }

    private fun observeViewModel() {
        viewModel.listResult.observeState(this) {
            setSuccessCallback {
                mLotteryListBean = it
                confId = it.conf_id
                binding.luckyDrawView.initData(it)
            }
        }
        viewModel.raffleResult.observeState(this) {
            setSuccessCallback {
                mLotteryRaffleBean = it
                // The winning item_id is matched against the list's order to get the index the
                // view animates to; if nothing matches, no animation starts and canExit stays
                // true.
                mLotteryListBean.item.forEachIndexed { index, item ->
                    if (item.item_id == it.item_id) {
                        binding.luckyDrawView.startLottery(index)
                        canExit = false
                        return@setSuccessCallback
                    }
                }
            }
            setFailureCallback { _, msg ->
                ToastUtil.showToast(this@LuckyDrawActivity, msg)
            }
        }
    }

    private fun bindListeners() {
        binding.buttonImage.setOnClickListener(::onDrawClick)
        binding.closeImage.setOnClickListener(::onBackClick)
        binding.luckyDrawView.setDrawCheckedListener(object : LuckyDrawView.DrawCheckedListener {
            override fun onDrawChecked() {
                canExit = true
                // Returns when no raffle result is stored yet, since reading an uninitialized
                // lateinit would throw.
                if (!this@LuckyDrawActivity::mLotteryRaffleBean.isInitialized) return
                val bean = mLotteryRaffleBean
                // Branch order matters: a zero amount shows ChanceDialogFragment whatever its
                // type, and a type other than "1" or "2" only re-enables exit.
                when {
                    bean.amount == 0L -> {
                        ChanceDialogFragment(bean.cate)
                            .show(supportFragmentManager, "LuckyDrawKeepDialog")
                    }
                    bean.type == "1" -> {
                        CountdownDialogFragment(bean.amount, bean.expired_time)
                            .show(supportFragmentManager, "LuckyDrawDialog")
                    }
                    bean.type == "2" -> {
                        // Divides through BigDecimal before converting, for example 250 becomes
                        // 2.5 and is then passed to AmountConverter.toCents.
                        val f = (BigDecimal(bean.amount.toString())
                            .divide(BigDecimal("100"))).toFloat()
                        setResult(
                            Activity.RESULT_OK,
                            intent.putExtra("amount", AmountConverter.toCents(f))
                        )
                        finish()
                    }
                }
            }

        })
    }

    private fun onDrawClick(view: View) {
        if (isRapidClick)return
        // Ignores taps while an animation is running, so only one raffle request is made per draw.
        if (!canExit) return
        EventReporter.onEventWithPeople("draw_a_litter_num",true)
        viewModel.fetchLotteryRaffle(confId, fromType, fromTaskId)
    }

    private fun onBackClick(view: View) {
        // During a draw the screen stays open and only a toast is shown.
        if (canExit) {
            finish()
        } else {
            ToastUtil.showToast(this, "正在抽奖中请勿退出")
        }
    }

    private fun readIntent(intent: Intent) {
        // When the extra is missing, toString on the null result gives the text "null", and that
        // text is sent with the raffle request.
        fromType = intent.getStringExtra("fromType").toString()
        fromTaskId = intent.getStringExtra("fromTaskId").toString()
    }

    companion object {
        fun startActivity(context: Activity, fromType: String, fromTaskId: String = "") {
            val intent = Intent(context, LuckyDrawActivity::class.java)
            intent.putExtra("fromType", fromType)
            intent.putExtra("fromTaskId", fromTaskId)
            // Started for a result so the caller receives the amount set for type "2" outcomes,
            // under the request code MainActivity supplies.
            context.startActivityForResult(intent, MainActivity.getLuckyDrawRequestCode())
        }
    }

}
