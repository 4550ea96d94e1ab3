// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the reader page. A plain placeholder: "Novel" and the chapter title on a solid page; a tap
// turns to the next chapter. It opens at the last chapter read, records each chapter it shows
// and counts the time it is on screen (ReadingDurationTimer): attached, shown, and its
// fragment or activity resumed.
package com.bytedance.novel.pangolin.reader

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.novel.data.timer.ReadingDurationTimer

class NovelReaderView(context: Context) : LinearLayout(context) {
    private var chapterIndex = ReadingRecords.lastChapterIndex(context)
    private var onScreen = false
    private val chapterView = TextView(context)
    private var lifecycleOwner: LifecycleOwner? = null
    private val lifecycleObserver = LifecycleEventObserver { _, _ -> updateOnScreen() }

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
        val resumed = lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true
        val shown = isAttachedToWindow && isShown && resumed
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
        lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        updateOnScreen()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
        updateOnScreen()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateOnScreen()
    }
}
