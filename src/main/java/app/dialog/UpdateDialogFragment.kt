/*
 * Shows the app update prompt as a DialogFragment that is configured through chainable setters
 * before it is displayed. onCreateView inflates the data-bound layout, and onViewCreated copies
 * the stored text, icon, button and close-visibility settings into the views once, then widens the
 * window. Setters called after the view exists therefore change nothing on screen. Tapping the top
 * image dismisses and calls onPositiveAction, while the button calls onNegativeAction without
 * dismissing, and show reports which variant appeared.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.NewVersionDialogBinding
import analytics.EventReporter
import com.dorvilio.am.music.R

class UpdateDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so calling getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewVersionDialogBinding
    private var listener: DialogActionListener? = null

    private var message = ""
    /**
     * False hides the top image, whose click dismisses the dialog, and marks the dialog as the
     * forced variant in analytics.
     */
    private var closeVisible = true

    @StringRes
    private var messageRes = 0

    @DrawableRes
    private var iconRes = R.mipmap.bg_new_version_dialog

    @StringRes
    private var buttonTextRes = R.string.upgrad_now

    @DrawableRes
    private var buttonBackgroundRes = R.drawable.bg_vesion_dialog_red_rect34

    private fun onCloseClick(view: View) {
        dismiss()
        this.listener?.onPositiveAction()
    }

    private fun onConfirmClick(view: View) {
        // Does not dismiss the dialog itself.
        this.listener?.onNegativeAction()
    }

    // Full-width window with a transparent background.
    private fun applyWindowStyle() {
        dialog?.window?.apply {
            // -1 is MATCH_PARENT, so the window spans the full screen width.
            attributes.width = -1
            attributes.gravity = Gravity.NO_GRAVITY
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    private fun bindViews() {
        binding.apply {
            topImage.visibility = if (closeVisible) View.VISIBLE else View.GONE
            topImage.setOnClickListener { onCloseClick(it) }
            closeImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
            // A nonzero messageRes takes precedence over the plain message string.
            contentText.text = if (messageRes != 0) getString(messageRes) else message
            titleText.setText(buttonTextRes)
            titleText.background = ContextCompat.getDrawable(requireContext(), buttonBackgroundRes)
            titleText.setOnClickListener { onConfirmClick(it) }
        }
    }

    fun setBinding(viewDataBinding: NewVersionDialogBinding) {
        this.binding = viewDataBinding
    }

    fun getBinding() = binding

    fun setButtonBackgroundRes(@DrawableRes iconRes: Int): UpdateDialogFragment {
        this.buttonBackgroundRes = iconRes
        return this
    }

    fun setButtonTextRes(@StringRes msgRes: Int): UpdateDialogFragment {
        this.buttonTextRes = msgRes
        return this
    }

    fun setCloseVisible(visible: Boolean): UpdateDialogFragment {
        this.closeVisible = visible
        return this
    }

    fun setListener(listener: DialogActionListener?) {
        this.listener = listener
    }

    fun setMessage(strid: String): UpdateDialogFragment {
        this.message = strid
        // Clearing messageRes lets this string win in bindViews. For example, setMessageRes(r)
        // followed by setMessage("a") shows "a", while the reverse order shows r, because
        // setMessageRes leaves message untouched.
        this.messageRes = 0
        return this
    }

    fun setMessageRes(@StringRes strid: Int): UpdateDialogFragment {
        // Resolved in bindViews, once the fragment is attached.
        this.messageRes = strid
        return this
    }

    fun setIconRes(@DrawableRes iconRes: Int): UpdateDialogFragment {
        this.iconRes = iconRes
        return this
    }

    /**
     * Writes the same field as setListener, so whichever of the two is called last wins.
     */
    fun setDialogStatusListener(onDialogStatusListener: DialogActionListener) {
        this.listener = onDialogStatusListener
    }

    fun getListener() = this.listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, and the window width is set later in applyWindowStyle.
        val view = inflater.inflate(R.layout.dialog_new_version, null, false)
        // The layout must be a data binding layout, or bind returns null and the !! throws.
        val bind = DataBindingUtil.bind<ViewDataBinding>(view)!!
        setBinding(bind as NewVersionDialogBinding)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        applyWindowStyle()
    }

    // Reports whether the optional or the forced update variant was shown.
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Logged right after super.show, which only commits the fragment transaction, so the views
        // are not yet bound at this point.
        EventReporter.onEventWithMap("dialog_show", mapOf("dialog_name" to if (closeVisible) "update_dialog" else "forced_update_dialog"))
    }
}
