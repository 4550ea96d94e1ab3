/*
 * Draws a rounded on/off switch as a custom View: a track filled with checkColor or uncheckColor,
 * and a round thumb at thumbX. Clicks and setCheck flip checked and call animateToggle. That
 * method animates thumbX between the two track ends, invalidating on each frame so onDraw
 * repaints, and reports the new state to the OnToggleListener. When disabled is set, either from
 * XML or from setDisable, both toggle paths are blocked and the track is dimmed.
 */
package com.ralrobex.audit_ui_library.weight;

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

import com.ralrobex.audit_ui_library.R;

import app.callback.OnToggleListener;

public class IOSSwitchButton extends View implements View.OnClickListener {
    // 选中和未选中的颜色
    public int checkColor = 0xFF00FF00;
    public int uncheckColor = Color.parseColor("#CCCCCC");

    // 轨道和滑块的画笔
    public Paint trackPaint;
    public Paint thumbPaint;

    // 滑块的坐标
    public int thumbX;

    // 轨道的矩形区域
    public RectF trackRect = new RectF();

    /**
     * Recomputed in every onDraw as half the height minus 2 dp, which leaves a gap between the
     * thumb and the track edge.
     */
    public int circleRadius;

    // 滑块颜色
    public int thumbColor = 0xFFFFFFFF;

    // 状态
    public boolean checked = false;

    public int spareValue;

    public boolean disabled;

    public OnToggleListener switchListener;

    public IOSSwitchButton(Context context) {
        this(context, null);
    }

    public IOSSwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IOSSwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IOSSwitchButton);
            // With XML attributes present, an unset check_color becomes #FFBE00, not the field's
            // initial value.
            checkColor = array.getColor(R.styleable.IOSSwitchButton_check_color, Color.parseColor("#FFBE00") );
            uncheckColor = array.getColor(R.styleable.IOSSwitchButton_uncheck_color, Color.parseColor("#CCCCCC"));
            thumbColor = array.getColor(R.styleable.IOSSwitchButton_switchColor, 0xFFFFFFFF);
            checked = array.getBoolean(R.styleable.IOSSwitchButton_check, false);
            disabled = array.getBoolean(R.styleable.IOSSwitchButton_disable, false);

            array.recycle();
        }

        trackPaint = new Paint();
        thumbPaint = new Paint();

        trackPaint.setColor(uncheckColor);
        trackPaint.setAntiAlias(true);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setAntiAlias(true);

        setOnClickListener(this);
        setClickable(!disabled);
    }

    // dp to px
    private int dpToPx(int dp) {
        // The cast truncates. At density 1.5, dpToPx(2) is 3 and dpToPx(80) is 120.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    // 动画
    private void animateToggle() {
        // This runs after checked has flipped, so the start value is the old end. Example: a
        // 160×80 view turning on animates thumbX from 40 to 120.
        final ValueAnimator animator = ObjectAnimator.ofInt(
                checked ? getHeight()/2 : getWidth()-getHeight()/2,
                checked ? getWidth() - getHeight()/2 : getHeight()/2
        );

        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbX = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();

        // The listener fires as the animation starts, not when it ends, and receives the new
        // state.
        if (switchListener != null) {
            switchListener.onToggle(checked);
        }
    }

    // 设置颜色
    public void setColors(int checkColor, int unCheckColor) {
        this.checkColor = checkColor;
        this.uncheckColor = unCheckColor;
        // Invalidating is enough here, because onDraw sets trackPaint's color from these fields on
        // every frame.
        invalidate();
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        if (!disabled) {
            // 切换开关状态
            checked = !checked;
            // 执行动画
            animateToggle();
        }
    }

    // draw
    @Override
    public void onDraw(Canvas canvas) {
        trackRect.set(0,0,getWidth(),getHeight());

        // 设置滑块圆的半径
        circleRadius = getHeight()/2 - dpToPx(2);

        // setColor also resets alpha to the color's own, so the alpha of 10 below lasts only while
        // disabled stays true.
        trackPaint.setColor(checked ? checkColor : uncheckColor);
        // 禁用时设置轨道透明度
        if (disabled) {
            trackPaint.setAlpha(10);
        }

        canvas.drawRoundRect(trackRect, getHeight()/2, getHeight()/2, trackPaint);

        // thumbX is 0 only before the first animation or draw. For unchecked, circleRadius plus 2
        // dp equals half the height, e.g. 40 in an 80 px tall view.
        if (thumbX == 0) {
            if (!checked) {
                thumbX = circleRadius+ dpToPx(2);
            }else{
                thumbX = getWidth() - getHeight()/2;
            }
        }

        canvas.drawCircle(thumbX, getHeight()/2, circleRadius, thumbPaint);
    }

    // 测量
    @Override
    public void onMeasure(int wms, int hms) {
        int measureWidth = MeasureSpec.getSize(wms);
        int wMode = MeasureSpec.getMode(wms);
        int measureHeight = MeasureSpec.getSize(hms);
        int hMode = MeasureSpec.getMode(hms);

        int wSize = measureWidth;
        int hSize = measureHeight;

        // An AT_MOST width ignores the given size and uses 80 dp. An exact width with AT_MOST
        // height gets half the width as height. Height is always capped at half the width, so an
        // exact 200×300 measures 200×100.
        if (wMode == MeasureSpec.AT_MOST) {
            wSize = dpToPx(80);
            hSize = wSize / 2;
        } else if (hMode == MeasureSpec.AT_MOST && wMode == MeasureSpec.EXACTLY) {
            hSize = wSize / 2;
        }

        setMeasuredDimension(wSize, Math.min(wSize / 2, hSize));
    }

    // 设置状态
    public void setCheck(boolean isCheck) {
        // While disabled, the call is ignored and not remembered. An unchanged state returns
        // early, with no animation and no listener call.
        if (!disabled) {
            if (isCheck == checked) {
                return;
            }
            checked = isCheck;
            animateToggle();
        }
    }

    // 设置禁用
    public void setDisable(boolean disable) {
        this.disabled = disable;
        setOnClickListener(this);
        setClickable(!disable);
    }

    public void setSwitchListener(OnToggleListener listener) {
        this.switchListener = listener;
    }
}
