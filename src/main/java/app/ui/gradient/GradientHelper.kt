/*
 * Turns GradientView XML attributes into a GradientDrawable plus stroke settings.
 * createGradientConfig reads the styled attributes once and builds the corner radii, the gradient
 * colors, type and orientation, an optional solid fill and an optional stroke. It stores the
 * drawable in a GradientConfig and recycles the attribute array. With a null context, nothing is
 * read: the config keeps its defaults and its drawable stays null. createGradientDrawable is a
 * shortcut that returns only the drawable.
 */
package app.ui.gradient

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import com.dorvilio.am.music.kyvideo.R

/**
 * @desc：渐变工具
 */
object GradientHelper {

    /**
     * strokeWidth -1 and strokeColor 0 mean unset; drawable stays null until attributes are read.
     */
    data class GradientConfig(
        var strokeColor: Int = 0,
        var strokeWidth: Int = -1,
        var drawable: GradientDrawable? = null
    )

    fun createGradientConfig(context: Context?, attrs: AttributeSet?): GradientConfig {
        val config = GradientConfig()
        val array = context?.obtainStyledAttributes(attrs, R.styleable.GradientView)
        array?.apply {
            val drawable = GradientDrawable()

            //圆角
            var radius = getDimension(R.styleable.GradientView_corner_radius, -1f)
            var leftTop = getDimension(R.styleable.GradientView_corner_radius_top_left, -1f)
            var rightTop = getDimension(R.styleable.GradientView_corner_radius_top_right, -1f)
            var leftBottom =
                getDimension(R.styleable.GradientView_corner_radius_bottom_left, -1f)
            var rightBottom =
                getDimension(R.styleable.GradientView_corner_radius_bottom_right, -1f)
            // If no corner-specific radius is given, only the uniform radius is used, and only
            // when it is positive.
            if (leftTop < 0 && rightTop < 0 && leftBottom < 0 && rightBottom < 0) {
                if (radius > 0) {
                    drawable.cornerRadius = radius
                }
            } else {
                // In per-corner mode, unset corners fall back to the uniform radius, or to 0 if
                // that is unset too. Example: radius 8 and top-left 16 give 16, 8, 8, 8.
                if (radius < 0) {
                    radius = 0f
                }
                if (leftTop < 0) {
                    leftTop = radius
                }
                if (rightTop < 0) {
                    rightTop = radius
                }
                if (leftBottom < 0) {
                    leftBottom = radius
                }
                if (rightBottom < 0) {
                    rightBottom = radius
                }
                // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so bottom-right comes before bottom-left.
                drawable.cornerRadii = floatArrayOf(
                    leftTop, leftTop,
                    rightTop, rightTop,
                    rightBottom, rightBottom,
                    leftBottom, leftBottom
                )
            }

            //渐变
            val startColor = getColor(R.styleable.GradientView_gradient_start_color, 0)
            val centerColor = getColor(R.styleable.GradientView_gradient_center_color, 0)
            val endColor = getColor(R.styleable.GradientView_gradient_end_color, 0)
            // A gradient needs both a start and an end color; a nonzero center color makes three
            // stops instead of two.
            if (startColor != 0 && endColor != 0) {
                val colors = if (centerColor == 0) {
                    intArrayOf(startColor, endColor)
                } else {
                    intArrayOf(startColor, centerColor, endColor)
                }
                drawable.colors = colors
                val gradientType =
                    when (getInt(R.styleable.GradientView_gradient_type, -1)) {
                        0 -> {
                            GradientDrawable.LINEAR_GRADIENT
                        }
                        1 -> {
                            GradientDrawable.RADIAL_GRADIENT
                        }
                        2 -> {
                            GradientDrawable.SWEEP_GRADIENT
                        }
                        else -> {
                            GradientDrawable.LINEAR_GRADIENT
                        }
                    }
                drawable.gradientType = gradientType
                // Orientation applies only to linear gradients; radial and sweep keep the
                // drawable's default.
                if (gradientType == GradientDrawable.LINEAR_GRADIENT) {
                    // Values 0 to 7 turn the direction 45 degrees per step, starting from
                    // top-to-bottom; a missing or out-of-range value gives TL_BR, the same as 7.
                    val orientation = when (getInt(R.styleable.GradientView_linear_orientation, -1)) {
                        0 -> {
                            Orientation.TOP_BOTTOM
                        }
                        1 -> {
                            Orientation.TR_BL
                        }
                        2 -> {
                            Orientation.RIGHT_LEFT
                        }
                        3 -> {
                            Orientation.BR_TL
                        }
                        4 -> {
                            Orientation.BOTTOM_TOP
                        }
                        5 -> {
                            Orientation.BL_TR
                        }
                        6 -> {
                            Orientation.LEFT_RIGHT
                        }
                        7 -> {
                            Orientation.TL_BR
                        }
                        else -> {
                            Orientation.TL_BR
                        }
                    }
                    drawable.orientation = orientation
                }
            }

            //solid
            val solidColor = getColor(R.styleable.GradientView_solid_color, 0)
            // GradientDrawable.setColor replaces any gradient colors with a single fill, so a
            // nonzero solid color overrides the gradient set above.
            if (solidColor != 0) {
                drawable.setColor(solidColor)
            }

            //stroke
            config.strokeColor = getColor(R.styleable.GradientView_stroke_color, 0)
            // Stroke values are kept in the config even when not applied; the stroke is drawn only
            // when the color is nonzero and the pixel width is positive.
            config.strokeWidth = getDimensionPixelSize(R.styleable.GradientView_stroke_width, -1)
            if (config.strokeColor != 0 && config.strokeWidth > 0) {
                drawable.setStroke(config.strokeWidth, config.strokeColor)
            }

            config.drawable = drawable
            // The attribute array must not be read after recycle, so every attribute is read
            // before this call.
            recycle()
        }
        return config
    }

    fun createGradientDrawable(context: Context?, attrs: AttributeSet?) : GradientDrawable? {
        return createGradientConfig(context, attrs).drawable
    }
}
