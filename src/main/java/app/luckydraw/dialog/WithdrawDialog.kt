/*
 * Shows a centered, wrap-sized dialog with a styled withdrawal amount and, on confirm, pushes a
 * gold count onto a bus channel. onCreateView inflates the binding, onViewCreated wires the clicks
 * and builds the text, and onStart adjusts the window once the dialog exists. Both buttons
 * dismiss; only confirm posts.
 */
package app.luckydraw.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.data.store.LiveDataBus
import app.ui.binding.DialogWithdrawalSmallBinding
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

class WithdrawDialog() : DialogFragment() {
    /** The amount goes in the arguments, which a fragment re-created after a rotation gets back. */
    constructor(expend: String) : this() {
        arguments = bundleOf("expend" to expend)
    }
    /**
     * Read on each access; requireArguments throws when the fragment has no arguments, and a
     * missing key yields an empty amount.
     */
    val expend: String get() = requireArguments().getString("expend", "")
    /**
     * Assigned in onCreateView, which must run before the setup in onViewCreated touches it.
     */
    lateinit var binding: DialogWithdrawalSmallBinding
    /**
     * Each style object passes a color string to onText and a number to onSelected; title and unit
     * share identical values.
     */
    object TitleSpanStyle {
        fun applyStyle(span: NoUnderlineSpan.ClickCallback) {
            span.onText("#5B0000")
            span.onSelected(20)
        }
    }

    object AmountSpanStyle {
        fun applyStyle(span: NoUnderlineSpan.ClickCallback) {
            span.onText("#FF1515")
            span.onSelected(34)
        }
    }

    object UnitSpanStyle {
        fun applyStyle(span: NoUnderlineSpan.ClickCallback) {
            span.onText("#5B0000")
            span.onSelected(20)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // Posts MainActivity.goldCount(), read at click time, as an Int under the key
        // get_gold_info.
        LiveDataBus.getInstance().getLiveData("get_gold_info", Int::class.java)
            .setValue(MainActivity.goldCount())
    }

    private fun setupAmountText() {
        val amountText = binding.tvNumber
        amountText.buildSpannableString {
            addText("立即提现", TitleSpanStyle::applyStyle)
            addText( expend, AmountSpanStyle::applyStyle)
            addText("元", UnitSpanStyle::applyStyle)
        }
    }

    private fun bindClickListeners() {
        binding.ivClose.setOnClickListener(::onCancelClick)
        binding.tvButton.setOnClickListener(::onConfirmClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogWithdrawalSmallBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Null when the dialog or its window is absent, and then none of the changes below apply.
        val rootParams: WindowManager.LayoutParams? = window?.attributes
        if (rootParams != null) {
            rootParams.gravity = Gravity.CENTER
        }
        if (rootParams != null) {
            rootParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (rootParams != null) {
            rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = rootParams
        // Replaces the default dialog background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        setupAmountText()
    }
}
