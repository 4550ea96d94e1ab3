/*
 * Shows a prompt that cannot be cancelled, with an ad placed in bottomContainer and a title
 * showing the remaining chances. Its confirm and close buttons each report a "dialog_click" event
 * tagged "get" or "close", call different actionListener callbacks and dismiss.
 */
package app.dialog

import analytics.EventReporter
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import app.net.api.ApiService
import app.ui.binding.DialogYuanbaoBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean

/**
 * 元宝提示弹窗
 */
class YuanbaoDialog : BaseDialog<DialogYuanbaoBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun initView() {
        setCancelable(false)
        val configId = ApiService.ConfigDefaults.getAdUnitId()
        showAd(dataBinding!!.bottomContainer, configId, null)
        dataBinding?.confirmText?.setOnClickListener {
            EventReporter.onEventWithMap(
                "dialog_click",
                mapOf("dialog_name" to getDialogName(), "type" to "get")
            )
            // Confirm maps to onNegativeAction, while close below maps to onPositiveAction.
            if (actionListener != null) {
                actionListener?.onNegativeAction()
            }
            dismiss()
        }

        val imageView = dataBinding?.closeIcon
        imageView?.setOnClickListener {
            EventReporter.onEventWithMap(
                "dialog_click",
                mapOf("dialog_name" to getDialogName(), "type" to "close")
            )
            if (actionListener != null) {
                actionListener?.onPositiveAction()
            }
            dismiss()
        }
    }

    override val layoutRes: Int
        get() = R.layout.dialog_yuanbao_layout

    override val windowFlags: Int
        get() = 0

    override fun getDialogName(): String = "yuanbao_dialog"

    val messageView: TextView
        get() = dataBinding?.titleText!!

    fun showRemainingTimes(configData: WelFareListBean.WelFareBean?) {
        // configData and its participation_rule are unwrapped with !!, so a null in either throws
        // NullPointerException.
        val participationRule = configData!!.participation_rule!!
        val total = participationRule.limit
        val current = configData.schedule
        // Example: a limit of 5 and a schedule of 2 leave 3, so the title reads "仅剩3次机会".
        val remaining = total - current

        val textView = dataBinding?.titleText
        textView?.text = "仅剩" + remaining + "次机会"
    }
}
