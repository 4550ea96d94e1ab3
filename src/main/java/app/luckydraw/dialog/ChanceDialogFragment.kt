/*
 * Shows a centered dialog with a styled tip and the chance for the next draw, which it reads as a
 * string from the fragment arguments. Closing only dismisses it, while the button also reports an
 * event and finishes the host activity.
 */
package app.luckydraw.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import analytics.EventReporter
import app.ui.binding.LuckyDrawKeepDialogBinding
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

class ChanceDialogFragment() : DialogFragment() {
    /** The chance goes in the arguments, which a fragment re-created after a rotation gets back. */
    constructor(probability: String) : this() {
        arguments = bundleOf("probability" to probability)
    }
    /**
     * A missing argument gives an empty string, so the label would read just "%".
     */
    val probability: String get() = requireArguments().getString("probability", "")
    private lateinit var binding: LuckyDrawKeepDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LuckyDrawKeepDialogBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists, so the window wraps the content and sits
        // centered.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        bindTexts()
    }

    @SuppressLint("SetTextI18n")
    private fun bindTexts() {
        // Two segments are appended in order, each with its own color string and numeric argument.
        binding.tvTip.buildSpannableString {
            addText("下一次抽中") {
                onText("#5B0000")
                onSelected(16)
            }
            addText("提现概率") {
                onText("#FF0000")
                onSelected(16)
            }
        }
        // For example, a probability of "35" shows as "35%".
        binding.tvPercentage.text = "${probability}%"
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.layoutButton.setOnClickListener {
            // The event is reported with true before the host activity is finished.
            dismiss()
            EventReporter.onEventWithPeople("continue_answer_num", true)
            requireActivity().finish()
        }
    }
}
