/*
 * Draws an iOS-style toggle: a rounded track coloured by the checked state, and a circular thumb
 * whose centre, circleX, moves between the two ends. Colours and the starting checked and disabled
 * states come from XML attributes. A click or setCheck flips checked, and then animateToggle
 * slides the thumb and reports the new state to switchListener. onMeasure keeps the view at most
 * half as tall as it is wide, and onDraw places the thumb at its correct end on the first draw.
 */
package com.valmelor.android.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.valmelor.android.common.R;

import app.ui.ResultCallback;

/**
 * IOS风格的开关
 * */
public class IOSSwitchButton extends View implements View.OnClickListener {
    //选中的颜色
    public int checkColor = 0xFF00FF00;
    //未选中的颜色
    public int uncheckColor = Color.parseColor("#CCCCCC");
    public Paint trackPaint;
    public RectF trackRect = new RectF();
    //开关的颜色
    public int switchColor = 0xFFFFFFFF;
    public Paint thumbPaint;
    //默认关闭
    public boolean checked = false;
    //默认可用
    public boolean disabled;
    public int circleX;
    public int circleRadius;
    public ResultCallback switchListener;

    public IOSSwitchButton(Context context) {
        this(context, null);
    }

    public IOSSwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IOSSwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            // The attribute defaults repeat the field initialisers, so leaving an attribute out
            // gives the same colour or state as the code-only constructor.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IOSSwitchButton);
            checkColor = array.getColor(R.styleable.IOSSwitchButton_check_color, 0xFF00FF00);
            uncheckColor = array.getColor(R.styleable.IOSSwitchButton_uncheck_color,
                    Color.parseColor("#CCCCCC"));
            switchColor = array.getColor(R.styleable.IOSSwitchButton_switchColor, 0xFFFFFFFF);
            checked = array.getBoolean(R.styleable.IOSSwitchButton_check, false);
            disabled = array.getBoolean(R.styleable.IOSSwitchButton_disable, false);
            array.recycle();
        }
        trackPaint = new Paint();
        thumbPaint = new Paint();
        trackPaint.setColor(uncheckColor);
        trackPaint.setAntiAlias(true);
        thumbPaint.setColor(switchColor);
        thumbPaint.setAntiAlias(true);
        setOnClickListener(this);
        // A disabled switch is made non-clickable, and onClick checks disabled again as well.
        setClickable(!disabled);
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 开关动画
     */
    private void animateToggle() {
        // Runs after checked has already been flipped, so turning on animates circleX from
        // height/2 to width - height/2, for example 40 to 120 on a 160x80 px view.
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(checked ? getHeight() / 2 : getWidth() - getHeight() / 2,
                checked ? getWidth() - getHeight() / 2 : getHeight() / 2);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                circleX = (int) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
        // The listener fires right after start with the new state, not when the 300 ms animation
        // ends.
        if (null != switchListener) {
            switchListener.onResult(checked);
        }
    }

    /**
     * 设置两种颜色
     * @param checkColor
     * @param uncheckColor
     */
    public void setColors(int checkColor, int uncheckColor) {
        // onDraw reads these fields on every draw, so invalidate is enough to apply them.
        this.checkColor = checkColor;
        this.uncheckColor = uncheckColor;
        invalidate();
    }

    @Override
    public void onClick(View view) {
        if (!disabled) {
            checked = !checked;
            animateToggle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        trackRect.set(0, 0, getWidth(), getHeight());
        circleRadius = getHeight() / 2 - dpToPx(2);
        // setColor also resets alpha from the colour, so the faded alpha of 10 applies only while
        // the switch is disabled.
        trackPaint.setColor(checked ? checkColor : uncheckColor);
        if (disabled) {
            trackPaint.setAlpha(10);
        }
        canvas.drawRoundRect(trackRect, getHeight() / 2, getHeight() / 2, trackPaint);
        // circleX is 0 only before the first draw or animation, so the thumb is placed at its
        // resting end once. Unchecked gives radius + 2 dp, which equals height/2; checked gives
        // width - height/2.
        if (circleX == 0) {
            if (!checked) {
                circleX = circleRadius + dpToPx(2);
            } else {
                circleX = getWidth() - getHeight() / 2;
            }
        }
        canvas.drawCircle(circleX, getHeight() / 2, circleRadius, thumbPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // A wrap-content width becomes 80 dp with half that height; an exact width with a
        // wrap-content height gets a height of width/2.
        if (widthMode == MeasureSpec.AT_MOST) {
            width = dpToPx(80);
            height = width / 2;
        } else if ((heightMode == MeasureSpec.AT_MOST) && (widthMode == MeasureSpec.EXACTLY)) {
            height = width / 2;
        }
        // Height is capped at half the width, so an exact 200x150 request measures 200x100.
        setMeasuredDimension(width, Math.min(width / 2, height));
    }

    /**
     * 设置当前状态
     * @param isCheck 是否是选中的
     */
    public void setCheck(boolean isCheck) {
        // Ignored while disabled and skipped when the state is unchanged, so repeated values never
        // reach the listener.
        if (!disabled) {
            if (isCheck != checked) {
                checked = isCheck;
                animateToggle();
            }
        }
    }


    public void setDisable(boolean disable) {
        disabled = disable;
        setOnClickListener(this);
        setClickable(!disabled);
    }

    public void setSwitchListener(ResultCallback switchListener) {
        this.switchListener = switchListener;
    }
}
