/*
 * AppCompatImageView whose background is replaced by the drawable GradientHelper builds from the
 * XML attributes; a null result leaves the background from the standard attributes in place.
 */
package com.dorvilio.am.music.kyvideo.uikit.gradient

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.gradient.GradientHelper

class GradientImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context!!,attrs,defStyleAttr) {

    init {
        val gdrawable = GradientHelper.createGradientDrawable(context, attrs)
        if(gdrawable != null){
            background = gdrawable
        }
    }
}
