/*
 * LinearLayout that takes its background from the drawable GradientHelper builds from the XML
 * attributes; a null result keeps whatever background the standard attributes set.
 */
package com.dorvilio.am.music.kyvideo.uikit.gradient

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.gradient.GradientHelper

open class GradientLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context!!,attrs,defStyleAttr) {
    init {
        val gdrawable = GradientHelper.createGradientDrawable(context, attrs)
        if(gdrawable != null){
            background = gdrawable
        }
    }
}
