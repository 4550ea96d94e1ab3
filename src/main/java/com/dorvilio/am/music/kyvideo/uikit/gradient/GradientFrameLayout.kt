/*
 * FrameLayout that uses the drawable GradientHelper builds from the XML attributes as its
 * background; when none is built, the background from the standard attributes stays.
 */
package com.dorvilio.am.music.kyvideo.uikit.gradient

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.gradient.GradientHelper

open class GradientFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context,attrs,defStyleAttr) {

    init {
        val gdrawable = GradientHelper.createGradientDrawable(context, attrs)
        if(gdrawable != null){
            background = gdrawable
        }
    }

}
