// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the reader page. A plain placeholder: "Novel" and the chapter title on a solid page; a tap
// turns to the next chapter. It opens at the last chapter read, records each chapter it shows
// and counts the time it is on screen (ReadingDurationTimer).
package com.bytedance.novel.pangolin.reader

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.novel.data.timer.ReadingDurationTimer

class NovelReaderView(context: Context) : LinearLayout(context) {
    private var chapterIndex = ReadingRecords.lastChapterIndex(context)
    private var onScreen = false
    private val chapterView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#F3E9D2"))
        addView(TextView(context).apply {
            text = "Novel"
            textSize = 28f
            setTextColor(Color.parseColor("#3E2C14"))
        })
        chapterView.textSize = 18f
        chapterView.setTextColor(Color.parseColor("#3E2C14"))
        addView(chapterView)
        showChapter()
        setOnClickListener {
            chapterIndex++
            showChapter()
        }
    }

    private fun showChapter() {
        chapterView.text = ReadingRecords.chapterTitle(chapterIndex)
        if (onScreen) ReadingRecords.save(context, chapterIndex)
    }

    private fun updateOnScreen() {
        val shown = isAttachedToWindow && isShown && windowVisibility == View.VISIBLE
        if (shown == onScreen) return
        onScreen = shown
        if (shown) {
            ReadingRecords.save(context, chapterIndex)
            ReadingDurationTimer.start()
        } else {
            ReadingDurationTimer.stop()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateOnScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateOnScreen()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        updateOnScreen()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateOnScreen()
    }
}
