/*
 * AppCompatTextView whose background is replaced by the drawable GradientHelper builds from the
 * XML attributes; when that drawable is null, the background from the standard attributes stays.
 */
package com.dorvilio.am.music.kyvideo.uikit.gradient

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.gradient.GradientHelper

class GradientTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    init {
        val gdrawable = GradientHelper.createGradientDrawable(context, attrs)
        if(gdrawable != null){
            background = gdrawable
        }
    }
}
