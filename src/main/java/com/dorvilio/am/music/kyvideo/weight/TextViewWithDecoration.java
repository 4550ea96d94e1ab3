/*
 * Decorates a text view with up to three extras, chosen by XML flags or setters: a red dot drawn
 * on the canvas, a rounded and optionally dashed border, and a rounded background that is either a
 * left-to-right gradient or a solid color. initAttributes reads every setting into public fields.
 * onDraw draws the text, then checks needRedDot, needBorder and needBg and builds fresh drawables
 * from the current fields. setState switches those fields between preset reward states and
 * invalidates, so the next draw applies them. When border and background are both on,
 * applyBackground runs last and its drawable replaces the border.
 */
package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorvilio.am.music.kyvideo.R;
import com.dorvilio.am.music.kyvideo.TheApplication;

import org.jetbrains.annotations.NotNull;

import app.ui.DensityUtils;

public class TextViewWithDecoration extends AppCompatTextView {

    public static final String TAG = "TextViewWithDecoration";

    public Paint paint;
    public Rect textBounds;

    public boolean needBorder;//border 是否被启用，通过xml的属性值。
    public int borderColor = Color.GREEN;
    public int strokeWidth;
    public float dashWidth;
    public float dashGap;

    public boolean needBg;
    public int solidColor;
    public int startColor;
    public int endColor;
    public float cornerRadius;

    public boolean needRedDot;
    /** 红点的Rect */
    public RectF redDotRect = null;

    public TextViewWithDecoration(Context context) {
        this(context, null);
    }

    public TextViewWithDecoration(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TextViewWithDecoration(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void setAlreadyReceived() {
        // A startColor of 0 sends applyBackground to its solid branch, which paints gray_ccc;
        // endColor is left as it was.
        startColor = 0;
        solidColor = resolveColor(R.color.gray_ccc);
        setText(getResources().getText(R.string.already_recived));
    }

    private void setGetRewardState() {
        // solidColor is kept, but applyBackground ignores it while startColor is nonzero.
        this.startColor = resolveColor(R.color.green_17b);
        this.endColor = resolveColor(R.color.green_2dc);
        setText(getResources().getText(R.string.get_reward));
    }

    private void setCustomText(String text) {
        this.startColor = resolveColor(R.color.color_ff5366);
        this.endColor = resolveColor(R.color.color_ff826f);
        setText(text);
    }

    /**
     * 画上边界
     */
    private void applyBorder() {
        // The border color doubles as the text color.
        setTextColor(this.borderColor);
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        // Eight values give an x and a y radius for each of the four corners, all equal here.
        border.setCornerRadii(new float[]{cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius});
        // With dashWidth at its default of 0, the stroke is solid.
        border.setStroke(this.strokeWidth, this.borderColor, this.dashWidth, this.dashGap);
        setBackground(border);
    }

    /**
     * 画红点
     *
     * @param canvas
     */
    private void drawRedDot(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FE4D3D"));
        redDotRect = new RectF();
        // Places the dot top right. For example, width 200 and right padding 20 give left
        // 200-10-30=160 and right 190: a dot 30 px wide, inset by half the right padding.
        redDotRect.left = getMeasuredWidth() - getPaddingRight() / 2 - 30;
        redDotRect.right = getMeasuredWidth() - getPaddingRight() / 2;
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
        // Places the dot above the text. For example, height 100 and a text-bounds height of 40
        // give top 50-20-50=-20 and bottom 10, so the dot is 30 px tall. The divisions here are
        // integer.
        redDotRect.top = getMeasuredHeight() / 2 - textBounds.height() / 2 - 50;
        redDotRect.bottom = getMeasuredHeight() / 2 - textBounds.height() / 2 - 20;
        // A 360-degree sweep with useCenter fills the whole oval, which is a circle when the rect
        // is square.
        canvas.drawArc(redDotRect, 0, 360, true, paint);
        // Reset so the shared paint carries no color or antialias into the next draw.
        paint.reset();
    }

    private void applyBackground() {
        GradientDrawable backgroundDra = new GradientDrawable();
        backgroundDra.setShape(GradientDrawable.RECTANGLE);
        backgroundDra.setCornerRadii(new float[]{cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius});
        backgroundDra.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // A startColor of 0 means no gradient, so solidColor fills the shape; setAlreadyReceived
        // relies on this.
        if (startColor != 0) {
            backgroundDra.setColors(new int[]{startColor, endColor});
        } else {
            backgroundDra.setColor(solidColor);
        }
        backgroundDra.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        setBackground(backgroundDra);
    }

    private int resolveColor(int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    private float toPixels(float originValue, int ensureValue) {
        // A non-positive originValue falls back to ensureValue in dp. For example, toPixels(0, 4)
        // converts 4 and toPixels(6, 4) converts 6.
        return originValue <= 0 ?
                DensityUtils.dip2px(TheApplication.holder.getAppContext(), ensureValue)
                : DensityUtils.dip2px(TheApplication.holder.getAppContext(), originValue);
    }

    /**
     * 刷新绘制
     */
    private void refresh() {
        invalidate();
    }

    /**
     * 设置按钮的状态
     *
     * @param state 0：可以领取  1:已领取   -1：自定义
     */
    @NotNull
    public void setState(int state, String desc) {
        // needBg is forced on so the preset colors show. Any other state value changes only this
        // flag and redraws.
        needBg = true;
        switch (state) {
            case 0://0：可以领取
                setGetRewardState();
                break;
            case 1://1:已领取
                setAlreadyReceived();
                break;
            case -1://自定义
                setCustomText(desc);
                break;
            default:
                break;
        }
        refresh();
    }

    /**
     * 初始化参数
     * TypedArray resource
     */
    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        //获取属性
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TextViewDecoration,
                defStyleAttr, 0);
        //1,当前支持三种类型的装饰，红点，边界，圆角矩形背景。
        needRedDot = attributes.getBoolean(R.styleable.TextViewDecoration_decorNeedRedDot, false);
        needBorder = attributes.getBoolean(R.styleable.TextViewDecoration_decorNeedBorder, false);
        needBg = attributes.getBoolean(R.styleable.TextViewDecoration_decorNeedBg, false);

        //2，border 属性
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.TextViewDecoration_decorStrokeWidth, 0);
        // decorThemeColor feeds borderColor, startColor and endColor alike, so when it is set the
        // gradient is one flat color. The three differ only in their fallbacks.
        borderColor = resolveColor(attributes.getResourceId(R.styleable.TextViewDecoration_decorThemeColor, R.color.green_2dc));

        //3，bar 属性，颜色渐变
        startColor = resolveColor(attributes.getResourceId(R.styleable.TextViewDecoration_decorThemeColor, R.color.main_gradient_red));
        endColor = resolveColor(attributes.getResourceId(R.styleable.TextViewDecoration_decorThemeColor, R.color.main_gradient_yellow));

        //4，solid color
        solidColor = resolveColor(attributes.getResourceId(R.styleable.TextViewDecoration_decorBgColor, R.color.green_28c));

        //5，round corner dot dash
        cornerRadius = Math.max(0f, attributes.getDimension(R.styleable.TextViewDecoration_decorCornerRadius, 0));
        // Negative dimensions are clamped to 0.
        dashWidth = Math.max(0f, attributes.getDimension(R.styleable.TextViewDecoration_decorDashWidth, 0));
        dashGap = Math.max(0f, attributes.getDimension(R.styleable.TextViewDecoration_decorDashGap, 0));

        attributes.recycle();
        // Created here so they exist before the first onDraw.
        paint = new Paint();
        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears paint state left over from the previous frame before the red dot uses it.
        paint.reset();
        if (needRedDot) {
            drawRedDot(canvas);
        }
        if (needBorder) {
            applyBorder();
        }
        if (needBg) {
            applyBackground();
        }
    }

    /**
     * 设置边界颜色
     */
    public void setBorderColor(@ColorRes int id) {
        borderColor = resolveColor(id);
        refresh();
    }

    /**
     * 设置背景是否隐藏或者展示
     *
     * @param needBg
     */
    public void setNeedBg(boolean needBg) {
        this.needBg = needBg;
        refresh();
    }

    /**
     * 设置边界是否隐藏或者展示
     *
     * @param needBorder
     */
    public void setNeedBorder(boolean needBorder) {
        // Unlike the other setters, this one does not call refresh, so the change shows at the
        // next draw.
        this.needBorder = needBorder;
    }

    /**
     * 设置红点是否隐藏或者展示
     *
     * @param needRedDot
     */
    public void setNeedRedDot(boolean needRedDot) {
        this.needRedDot = needRedDot;
        refresh();
    }

}
