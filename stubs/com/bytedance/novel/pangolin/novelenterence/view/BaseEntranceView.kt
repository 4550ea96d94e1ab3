// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the entrance views (card, text, list, banner, book and flow-card entries to the reader).
// Each is a plain placeholder saying "Novel".
package com.bytedance.novel.pangolin.novelenterence.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.bytedance.novel.pangolin.data.NovelInfo

open class BaseEntranceView(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#F3E9D2"))
        setTextColor(Color.parseColor("#3E2C14"))
        text = "Novel"
    }

    /** Sets the entrance type. */
    fun d(type: String) {
        text = "Novel"
    }

    /** Shows the given books in the given style. */
    fun c(style: String, data: List<NovelInfo>, isTextNavigator: Boolean) {
        text = (listOf("Novel") + data.map { it.name }).joinToString("\n")
    }
}
