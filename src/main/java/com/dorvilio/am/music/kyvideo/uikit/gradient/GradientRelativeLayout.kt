/*
 * RelativeLayout that swaps in the drawable GradientHelper builds from the XML attributes as its
 * background; a null result keeps the background set by the standard attributes.
 */
package com.dorvilio.am.music.kyvideo.uikit.gradient

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.ui.gradient.GradientHelper

open class GradientRelativeLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        val gdrawable = GradientHelper.createGradientDrawable(context, attrs)
        if(gdrawable != null){
            background = gdrawable
        }
    }
}
