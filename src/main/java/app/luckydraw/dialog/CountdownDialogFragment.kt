/*
 * Shows a centered dialog that announces a cash amount, given in cents, and counts down the
 * seconds until expiredTime, dismissing itself when the time runs out. Both values arrive in the
 * fragment arguments. showRewardText builds the text and then starts the countdown. The close icon
 * stops the chronometer and dismisses. The button also pushes MainActivity.getGoldInfo() onto the
 * "get_gold_info" LiveDataBus channel and finishes the host activity.
 */
package app.luckydraw.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.common.MmkvStore
import app.data.store.LiveDataBus
import app.ui.binding.LuckyDrawDialogBinding
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString
import java.math.BigDecimal
import java.math.RoundingMode

@SuppressLint("UseKtx")
class CountdownDialogFragment() : DialogFragment() {
    /** The values go in the arguments, which a fragment re-created after a rotation gets back. */
    constructor(amountCents: Long, expiredTime: Long) : this() {
        arguments = bundleOf("amountCents" to amountCents, "expiredTime" to expiredTime)
    }
    /**
     * Missing arguments read as 0.
     */
    private val amountCents get() = requireArguments().getLong("amountCents")
    val expiredTime get() = requireArguments().getLong("expiredTime")
    private lateinit var binding: LuckyDrawDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LuckyDrawDialogBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        showRewardText()
    }

    @SuppressLint("SetTextI18n")
    private fun showRewardText() {
        binding.tvNumber.buildSpannableString {
            addText("获得") {
                onText("#5B0000")
                onSelected(16)
            }
            // Converts cents to yuan with two decimals: 1234 becomes 12.34 and 5 becomes 0.05. A
            // whole number divided by 100 fits scale 2 exactly, so the rounding mode never changes
            // a digit.
            addText("提现${
                BigDecimal(amountCents.toString()).divide(BigDecimal("100"), 2, RoundingMode.HALF_UP)
            }元") {
                onText("#FF1515")
                onSelected(24)
            }
            addText("机会") {
                onText("#5B0000")
                onSelected(16)
            }
        }
        startCountdown()
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener {
            // Stopped first so that no further tick can touch the view or call dismiss after the
            // dialog is closed.
            binding.chronometer.stop()
            dismiss()
        }
        binding.layoutButton.setOnClickListener {
            binding.chronometer.stop()
            LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java).setValue(MainActivity.getGoldInfo())
            dismiss()
            requireActivity().finish()
        }
    }

    private fun startCountdown() {
        // Seconds left until expiry, relative to the stored server time
        var countdownTime = (expiredTime - MmkvStore.getInt("time_server"))
        binding.chronometer.apply {
            // Base lies countdownTime seconds in the future. For example, expiredTime 1000 and
            // time_server 940 give 60 s, so base is now plus 60000 ms. If the stored time is at or
            // past expiredTime, base is not ahead and the first tick dismisses.
            base = SystemClock.elapsedRealtime() + countdownTime * 1000
            setOnChronometerTickListener { chronometer ->
                if (SystemClock.elapsedRealtime() - chronometer.base >= 0) {
                    chronometer.stop()
                    dismiss()
                    return@setOnChronometerTickListener
                }
                // The shown text comes from countdownTime, not from base: in the example above it
                // starts at 01:00 and drops by one each tick.
                chronometer.text = DateUtils.formatElapsedTime(countdownTime--)
            }
            start()
        }
    }
}
