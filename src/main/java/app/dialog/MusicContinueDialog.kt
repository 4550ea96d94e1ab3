/*
 * Shows a full-width prompt that cannot be cancelled, telling the user how many songs in a row
 * earn a large red packet. Its close icon reports an event, calls actionListener's positive action
 * and dismisses.
 */
package app.dialog

import analytics.EventReporter
import android.content.Context
import android.content.DialogInterface
import app.ui.binding.DialogMusicOpenLayoutBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

/**
 * 音乐连对提示弹窗
 */
class MusicContinueDialog : BaseDialog<DialogMusicOpenLayoutBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun initView() {
        EventReporter.onEventWithPeople("music_Even_for_num", false)

        val window = window
        val decorView = window!!.decorView
        // Clearing the decor padding lets the content reach the window edges.
        decorView.setPadding(0, 0, 0, 0)

        val attributes = window.attributes
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full screen width and a height
        // fitted to the content.
        attributes.width = -1
        attributes.height = -2
        window.setAttributes(attributes)
        setCancelable(false)

        val imageView = dataBinding?.closeIcon
        // With cancelling turned off, this close icon is the exit this class provides.
        imageView?.setOnClickListener {
            EventReporter.onEventWithPeople("music_Even_for_open_num", true)
        if (actionListener != null) {
            actionListener?.onPositiveAction()
        }
        dismiss()
        }
    }

    override val layoutRes: Int
        get() = R.layout.dialog_music_open_layout

    override val windowFlags: Int
        get() = 0

    override fun getDialogName(): String = "MusicContinueOpenDialog"

    fun showSongsContent(text: String) {
        val binding = dataBinding
        if (binding != null) {
            val textView = binding.titleText
            // For text "3" the title reads "连对", then "3首" in #FF486F styled with onSelected(45),
            // then a line break, then "获得大额红包".
            buildSpannableString(textView) {
                addText("连对")
                addText("${text}首\n") {
                    onText("#FF486F")
                    onSelected(45)
                }
                addText("获得大额红包")
            }
        }
    }

    override fun show() {
        super.show()
    }
}
