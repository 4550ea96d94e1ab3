/*
 * Gives a ConstraintLayout a background from a GradientHelper config read from the XML attributes,
 * and keeps that config so the stroke color and width can be changed at runtime.
 */
package com.dorvilio.am.music.kyvideo.uikit.gradient

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.gradient.GradientHelper

open class GradientConstraintLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context!!,attrs,defStyleAttr) {
    /**
     * Replaced in init by the config parsed from attrs.
     */
    private var strokeConfig: GradientHelper.GradientConfig = GradientHelper.GradientConfig()

    init {
        val strokeConfig = GradientHelper.createGradientConfig(context, attrs)
        this.strokeConfig = strokeConfig
        val gdrawable = strokeConfig.drawable
        if(gdrawable != null){
            background = gdrawable
        }
    }

    var strokeColor: Int
        get() = strokeConfig.strokeColor
        set(value) {
            strokeConfig.strokeColor = value
            val width = strokeConfig.strokeWidth
            val gd = background
            // The stroke is redrawn only when the background is a GradientDrawable, the width is
            // positive and the color is not fully transparent; otherwise the new value is only
            // stored in the config.
            if(gd is GradientDrawable && width > 0 && Color.alpha(value) > 0)
                gd.setStroke(width,value)
        }
    var strokeWidth: Int
        get() = strokeConfig.strokeWidth
        set(value) {
            strokeConfig.strokeWidth = value
            val color = strokeConfig.strokeColor
            val gd = background
            if(gd is GradientDrawable && value > 0 && Color.alpha(color) > 0)
                gd.setStroke(value,color)
        }
}
