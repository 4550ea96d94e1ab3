/*
 * Plain View whose background comes from the drawable GradientHelper builds from the XML
 * attributes; a null result keeps the background set by the standard attributes.
 */
package com.dorvilio.am.music.kyvideo.uikit.gradient

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.gradient.GradientHelper

class GradientView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context!!,attrs,defStyleAttr) {

    init {
        val gdrawable = GradientHelper.createGradientDrawable(context, attrs)
        if(gdrawable != null){
            background = gdrawable
        }
    }
}
