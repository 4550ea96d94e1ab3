/*
 * Draws a pill-shaped grey track, a red fill proportional to progress over max, and the clamped
 * count centred on it in white text. setProgress stores both values and invalidates, so the next
 * onDraw repaints from them. onMeasure takes the height from the text size so the label fits. The
 * three paints and the RectF are created once and reused on every draw.
 */
package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Rounded horizontal progress bar with its count written on it, e.g. "3/5". A progress above the
 * maximum shows as full.
 */
public class ProgressBarWithNum extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int progress;
    private int max;

    public ProgressBarWithNum(Context context) {
        this(context, null);
    }

    public ProgressBarWithNum(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarWithNum(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#FFE3E3E5"));
        barPaint.setColor(Color.parseColor("#FFFF3459"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Minimum height is 1.4 times the text size plus vertical padding: 10sp at scaledDensity 3
        // is 30px of text, so 42px plus padding. resolveSize keeps this size when the spec is
        // unspecified, caps it under AT_MOST and replaces it under EXACTLY.
        int minHeight = (int) (textPaint.getTextSize() * 1.4f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height, so both ends of the track are full semicircles.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Clamped to 0..max: progress 7 with max 5 fills the whole bar and prints 5/5, and a
        // negative progress draws no fill and prints 0.
        int shown = Math.max(0, Math.min(progress, max));
        if (max > 0 && shown > 0) {
            // The max > 0 check keeps the division off zero. With an inner width of 200px, shown 3
            // and max 5 give a fill 120px wide.
            rect.set(left, top, left + (right - left) * shown / max, bottom);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // far enough to centre the glyphs' box vertically.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(shown + "/" + max, (left + right) / 2f, baseline, textPaint);
    }
}
