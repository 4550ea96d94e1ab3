/*
 * Shows the new-user guess-song prompt. Both of its buttons set the "is_first_song" flag in
 * MmkvStore and close the dialog, and showGuessValue fills the subtitle with a formatted amount.
 */
package app.dialog

import analytics.EventReporter
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import app.common.MmkvStore
import app.support.AmountConverter
import app.ui.binding.DialogGuessMusicBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

/**
 * 猜歌弹窗组件
 */
class GuessMusicDialog : BaseDialog<DialogGuessMusicBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun initView() {
        var textView = dataBinding?.dialogBottomBt

        // The bottom button also reports the guess event, while the close icon only sets the flag
        // and dismisses.
        textView?.setOnClickListener { view ->
            dismiss()
            MmkvStore.put("is_first_song", true)
            EventReporter.onEventWithPeople("music_to_guess_num", true)
        }

        var imageView = dataBinding?.guessDialogDismiss
        imageView?.setOnClickListener { view ->
            MmkvStore.put("is_first_song", true)
            dismiss()
        }
    }

    override val layoutRes: Int
        get() = R.layout.dialog_guess_music_layout

    override val windowFlags: Int
        get() = 0

    override fun getDialogName(): String = "GUESS_MUSIC_DIALOG"

    fun showGuessValue(int: String) {
        // An empty string leaves the subtitle unchanged; a non-numeric string makes toFloat throw
        // NumberFormatException.
        if (TextUtils.isEmpty(int)) {
            return
        } else {
            val dialogMessage = AmountConverter.formatYuan(int.toFloat())
            val binding = dataBinding
            if (binding != null) {
                val textView = binding.guessSubtitle1
                // The subtitle reads "新人专享", then a line break, then "满足", then the formatted
                // amount in #FF0264 styled with onSelected(45), then "元"; nothing is written when
                // the binding is null.
                buildSpannableString(textView) {
                    addText("新人专享\n")
                    addText("满足")
                    addText(dialogMessage) {
                            onText("#FF0264")
                            onSelected(45)
                    }
                    addText("元")

                }
            }
        }
    }
}
