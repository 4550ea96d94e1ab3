/*
 * Shows the result of a cash-out request: the amount and WeChat name passed as intent extras fill
 * the text views, and a container ad loads into the bottom frame. The back button and the time
 * text both trigger a full-screen ad in the top frame instead of closing the page directly. The
 * activity finishes only once that ad reports it has finished.
 */
package com.dorvilio.am.music.kyvideo.cashout

import android.os.Bundle
import android.view.View
import com.dorvilio.am.music.kyvideo.BaseActivity
import com.dorvilio.am.music.kyvideo.R
import analytics.EventReporter
import app.ads.scope.callback.AdScopeListener
import app.common.MmkvStore
import app.net.api.ApiService
import app.ui.binding.CashoutSuccBinding

class CashoutSuccActivity : BaseActivity() {

    lateinit var binding: CashoutSuccBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashoutSuccBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventReporter.onEventWithMap("page_show", mapOf("page_name" to "cash_success"))

        // If an extra is missing, the matching view keeps its layout text.
        intent.getStringExtra(EXTRA_CASHOUT_DISPLAY)?.let { display ->
            binding.amountText.text = display
        }

        intent.getStringExtra(EXTRA_WECHAT_NAME)?.let { wechatName ->
            binding.statusText.text = String.format(getString(R.string.cashout_state), wechatName)
            // Places the WeChat name and the user id from MmkvStore, formatted as a string, into
            // the notice text.
            binding.noticeText.text = String.format(getString(R.string.cashout_succ_name_id), wechatName, MmkvStore.getUserId().toString())
        }

        binding.includedTitle.titleText.text = getString(R.string.application_succ)

        binding.includedTitle.backButton.setOnClickListener {
            onBackClick(it)
        }

        binding.timeText.setOnClickListener {
            onFinishClick(it)
        }

        val top = binding.frameLayoutBottom
        loadAdIntoView(top, ApiService.ConfigDefaults.containerAdId(), null)
    }

    private fun showFullScreenAd() {
        val container = binding.frameLayoutTop
        loadAdIntoView(container, ApiService.ConfigDefaults.fullScreenAdId(),  object : AdScopeListener {
            // Leave the page once the full-screen ad is done
            override fun onAdFinish(playEnd: Boolean, reward: Boolean) {
                finish()
            }
            // Close, skip and click do nothing, so onAdFinish is the only callback that ends the
            // page.
            override fun onAdClose() {
            }

            override fun onAdSkip() {
            }

            override fun onAdClick() {
            }
        } )
    }

    fun onBackClick(view: View) {
        showFullScreenAd()
    }

    private fun onFinishClick(view: View) {
        showFullScreenAd()
    }

    companion object {
        /**
         * Intent extra keys that callers must use when starting this activity.
         */
        const val EXTRA_CASHOUT_DISPLAY = "cashout_display"
        const val EXTRA_WECHAT_NAME = "wechat_name"
    }
}
