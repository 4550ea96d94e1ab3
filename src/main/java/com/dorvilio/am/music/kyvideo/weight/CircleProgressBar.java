/*
 * Draws a circular progress indicator in one of three shapes (ticks, an open arc or a pie), with
 * an optional gradient and blur on the progress paint and a centred line of text from a formatter.
 * Attributes are read once in the constructor and copied into the paints, and each setter updates
 * its field and paints and then calls invalidate. onSizeChanged derives the centre, radius and arc
 * rectangle from the padded size and rebuilds the shader. onDraw rotates the canvas by startDegree
 * before drawing the shape, then draws the text unrotated. Only progress survives instance-state
 * saving.
 */
package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dorvilio.am.music.kyvideo.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 圆形进度条：
 * 1、带数字进度
 * 2、带小竖线的进度条
 * 3、支持设置进度条为扇形 style/stroke/fill_and_stroke
 * 4、支持设置渐变色，一段一段的渐变
 * 5、支持开始角度设置-startDegree
 */
public class CircleProgressBar extends View {

    public static final String DEFAULT_START_COLOR = "#fff2a670";
    public static final String DEFAULT_BACKGROUND_COLOR = "#ffe3e3e5";

    public static final int STYLE_STROKE = 0;
    public static final int STYLE_FILL = 1;
    public static final int STYLE_FILL_AND_STROKE = 2;

    public static final int SHADER_LINEAR = 0;
    public static final int SHADER_RADIAL = 1;
    public static final int SHADER_SWEEP = 2;

    public static final float
            FULL_CIRCLE_DEGREES = 360f,
            QUARTER_CIRCLE_DEGREES = 90f,
            DEFAULT_LINE_WIDTH = 4f,
            DEFAULT_TEXT_SIZE = 11f,
            DEFAULT_STROKE_WIDTH = 1f;

    public static final int DEFAULT_MAX = 100,
            DEFAULT_START_DEGREE = -90,
            DEFAULT_LINE_COUNT = 45;

    /**
     * Geometry in pixels. The centre and radius are recomputed in onSizeChanged from the view size
     * minus padding; lineWidth is the length of each tick and strokeWidth is the paint width.
     */
    public float radius, centerX, centerY,
            lineWidth,
            textSize,
            strokeWidth;
    /**
     * progress is read against max, so only their ratio matters. lineCount is the number of ticks
     * in the line style.
     */
    public int max = DEFAULT_MAX, progress, lineCount;
    public int startColor;
    public int endColor;
    public int textColor;
    public int backgroundColor;
    /**
     * Degrees the whole shape is turned about the centre before painting. The default -90 moves
     * the 0° start from three o'clock to twelve.
     */
    public int startDegree;
    /**
     * When true, the background is drawn only over the part the progress does not cover, instead
     * of under the whole circle.
     */
    public boolean drawBackgroundOutsideProgress;
    public int blurRadius;

    public BlurMaskFilter.Blur blurStyle;
    /**
     * Builds the centred text; setting it to null hides the text.
     */
    public ProgressFormatter formatter = new DefaultProgressFormatter();
    public final RectF arcRect = new RectF();
    public final RectF bounds = new RectF();
    public final Rect textBounds = new Rect();
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public int style;
    public int shader;
    public Paint.Cap cap;

    /**
     * Expects the SavedState returned by onSaveInstanceState. Only progress is restored; the other
     * settings come back from the layout attributes.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setProgress(savedState.progress);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.progress = progress;
        return savedState;
    }

    /**
     * Example: a 100x100 view with no padding and strokeWidth 4 gives centre (50, 50), radius 50
     * and an arcRect from (2, 2) to (98, 98). The shader is rebuilt between set and inset, so a
     * linear gradient spans the full bounds. The inset keeps the outer half of the stroke inside
     * them.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = Math.min(bounds.width(), bounds.height()) / 2f;
        arcRect.set(bounds);
        updateShader();
        arcRect.inset(strokeWidth / 2f, strokeWidth / 2f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The text is drawn after restore, so it stays upright whatever startDegree is.
        super.onDraw(canvas);
        canvas.save();
        canvas.rotate(startDegree, centerX, centerY);
        drawProgress(canvas);
        canvas.restore();
        drawText(canvas);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * There is no clamping. Above max, the arc styles draw a full circle, every tick is coloured
     * and the default text exceeds 100%.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
        invalidate();
    }

    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /**
     * Repeats the onSizeChanged sequence so that the new width still keeps the stroke inside the
     * bounds and the gradient is rebuilt before the inset.
     */
    public void setProgressStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        progressPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);
        arcRect.set(bounds);
        updateShader();
        arcRect.inset(strokeWidth / 2, strokeWidth / 2);
        invalidate();
    }

    /**
     * Equal start and end colours make updateShader drop the gradient and paint a solid colour.
     */
    public void setProgressStartColor(int startColor) {
        this.startColor = startColor;
        updateShader();
        invalidate();
    }

    public void setProgressEndColor(int endColor) {
        this.endColor = endColor;
        updateShader();
        invalidate();
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.backgroundColor = progressBackgroundColor;
        backgroundPaint.setColor(progressBackgroundColor);
        invalidate();
    }

    public void setShader(int shader) {
        this.shader = shader;
        updateShader();
        invalidate();
    }

    public void setStartDegree(int startDegree) {
        this.startDegree = startDegree;
        invalidate();
    }

    public void setDrawBackgroundOutsideProgress(boolean drawBackgroundOutsideProgress) {
        this.drawBackgroundOutsideProgress = drawBackgroundOutsideProgress;
        invalidate();
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        updateBlurMask();
        invalidate();
    }

    public void setBlurStyle(BlurMaskFilter.Blur blurStyle) {
        this.blurStyle = blurStyle;
        updateBlurMask();
        invalidate();
    }

    /**
     * Only STYLE_FILL maps to a filled paint; STYLE_FILL_AND_STROKE still strokes. drawProgress
     * picks the shape from the same value.
     */
    public void setStyle(@Style int style) {
        this.style = style;
        progressPaint.setStyle(style == STYLE_FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStyle(this.style == STYLE_FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    public void setCap(Paint.Cap cap) {
        this.cap = cap;
        progressPaint.setStrokeCap(cap);
        backgroundPaint.setStrokeCap(cap);
        invalidate();
    }

    public void setProgressFormatter(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Rounds to the nearest pixel. For example, 1 dp at density 2.625 gives 2.625 + 0.5 = 3.125,
     * cast to 3.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Ticks are placed every 2π/lineCount radians, starting at three o'clock. Because y = centerY
     * - sin(-θ)·r = centerY + sin θ·r and screen y grows downward, the ticks step clockwise. Each
     * tick runs from radius - lineWidth out to radius. Example: progress 50, max 100 and lineCount
     * 45 give 0.5 × 45 = 22.5, truncated to 22 coloured ticks.
     */
    private void drawLines(Canvas canvas) {
        float degreeStep = (float) (Math.PI * 2 / lineCount);

        float innerRound = (radius - lineWidth);
        int progressIndex = (int) (((float) progress / max) * lineCount);
        for (int i = 0; i < lineCount; i++) {
            double angle = -i * degreeStep;
            float startX = centerX + ((float) Math.cos(angle) * innerRound);
            float startY = centerY - ((float) Math.sin(angle) * innerRound);
            float stopX = centerX + ((float) Math.cos(angle) * radius);
            float stopY = centerY - ((float) Math.sin(angle) * radius);
            if (drawBackgroundOutsideProgress) {
                if (i >= progressIndex) {
                    canvas.drawLine(startX, startY, stopX, stopY, backgroundPaint);
                }
            } else {
                canvas.drawLine(startX, startY, stopX, stopY, backgroundPaint);
            }
            // Progress ticks are drawn after the background ones, so they cover them where both
            // are drawn.
            if (i < progressIndex) {
                canvas.drawLine(startX, startY, stopX, stopY, progressPaint);
            }
        }
    }

    /**
     * STYLE_FILL draws a pie and STYLE_FILL_AND_STROKE an unfilled arc; STYLE_STROKE or any other
     * value draws the tick lines.
     */
    private void drawProgress(Canvas canvas) {
        switch (style) {
            case STYLE_FILL:
                drawPieArc(canvas);
                break;
            case STYLE_FILL_AND_STROKE:
                drawOpenArc(canvas);
                break;
            default:
                drawLines(canvas);
                break;
        }
    }

    /**
     * initPaints sets the text alignment to CENTER, so x is the centre. The baseline is pushed
     * down by half the measured glyph height (an integer halved) to centre the glyphs vertically.
     */
    private void drawText(Canvas canvas) {
        if (formatter == null) {
            return;
        }
        CharSequence text = formatter.format(progress, max);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.getTextBounds(String.valueOf(text), 0, text.length(), textBounds);
        canvas.drawText(text, 0, text.length(), centerX, centerY + textBounds.height() / 2, textPaint);
    }

    /**
     * Canvas angles start at three o'clock and grow clockwise, matching the ticks. Example:
     * progress 25 of 100 sweeps 90°, so with drawBackgroundOutsideProgress set the background
     * covers 90° through 360°. The progress arc is drawn last, on top.
     */
    private void drawOpenArc(Canvas canvas) {
        if (drawBackgroundOutsideProgress) {
            float sweepAngle = (float) progress * FULL_CIRCLE_DEGREES / max;
            canvas.drawArc(arcRect, sweepAngle, FULL_CIRCLE_DEGREES - sweepAngle, false, backgroundPaint);
        } else {
            canvas.drawArc(arcRect, 0, FULL_CIRCLE_DEGREES, false, backgroundPaint);
        }
        canvas.drawArc(arcRect, 0, (float) progress * FULL_CIRCLE_DEGREES / max, false, progressPaint);
    }

    /**
     * Works like drawOpenArc but passes useCenter as true, so each arc is closed to the centre as
     * a wedge.
     */
    private void drawPieArc(Canvas canvas) {
        if (drawBackgroundOutsideProgress) {
            float sweepAngle = (float) progress * FULL_CIRCLE_DEGREES / max;
            canvas.drawArc(arcRect, sweepAngle, FULL_CIRCLE_DEGREES - sweepAngle, true, backgroundPaint);
        } else {
            canvas.drawArc(arcRect, 0, FULL_CIRCLE_DEGREES, true, backgroundPaint);
        }
        canvas.drawArc(arcRect, 0, (float) progress * FULL_CIRCLE_DEGREES / max, true, progressPaint);
    }

    /**
     * Each attribute falls back to a default. The end and text colours default to the same colour
     * as the start, so without attributes updateShader paints a solid colour. The cap attribute is
     * an index into Paint.Cap.values() (BUTT, ROUND, SQUARE), so only 0 to 2 are valid.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        lineCount = attributes.getInt(R.styleable.CircleProgressBar_cpbCount, DEFAULT_LINE_COUNT);
        style = attributes.getInt(R.styleable.CircleProgressBar_cpbSweepStyle, STYLE_STROKE);
        shader = attributes.getInt(R.styleable.CircleProgressBar_cpbSweepShader, SHADER_LINEAR);
        cap = attributes.hasValue(R.styleable.CircleProgressBar_cpbSweepStrokeCap) ? Paint.Cap.values()[attributes.getInt(R.styleable.CircleProgressBar_cpbSweepStrokeCap, 0)] : Paint.Cap.BUTT;

        lineWidth = attributes.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbLineWidth, (int) dpToPx(getContext(), DEFAULT_LINE_WIDTH));
        textSize = attributes.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbTextSize, (int) dpToPx(getContext(), DEFAULT_TEXT_SIZE));
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbSweepStrokeWidth, (int) dpToPx(getContext(), DEFAULT_STROKE_WIDTH));

        startColor = attributes.getColor(R.styleable.CircleProgressBar_cpbSweepStartColor, Color.parseColor(DEFAULT_START_COLOR));
        endColor = attributes.getColor(R.styleable.CircleProgressBar_cpbSweepEndColor, Color.parseColor(DEFAULT_START_COLOR));
        textColor = attributes.getColor(R.styleable.CircleProgressBar_cpbTextColor, Color.parseColor(DEFAULT_START_COLOR));
        backgroundColor = attributes.getColor(R.styleable.CircleProgressBar_cpbRingColor, Color.parseColor(DEFAULT_BACKGROUND_COLOR));

        startDegree = attributes.getInt(R.styleable.CircleProgressBar_cpbSweepStartDegree, DEFAULT_START_DEGREE);
        drawBackgroundOutsideProgress = attributes.getBoolean(R.styleable.CircleProgressBar_cpbBackgroundOutside, false);
        blurRadius = attributes.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbShadowRadius, 0);
        // Shadow styles 1, 2 and 3 map to SOLID, OUTER and INNER; any other value, including the
        // default 0, gives NORMAL.
        int mode = attributes.getInt(R.styleable.CircleProgressBar_cpbShadowStyle, 0);
        switch (mode) {
            case 1:
                blurStyle = BlurMaskFilter.Blur.SOLID;
                break;
            case 2:
                blurStyle = BlurMaskFilter.Blur.OUTER;
                break;
            case 3:
                blurStyle = BlurMaskFilter.Blur.INNER;
                break;
            default:
                blurStyle = BlurMaskFilter.Blur.NORMAL;
                break;
        }
        // The TypedArray must be recycled once read; the values already copied into fields stay.
        attributes.recycle();
    }

    /**
     * Runs after readAttributes because it copies those fields into the paints. Until
     * onSizeChanged calls updateShader, the progress paint uses the plain start colour.
     */
    private void initPaints() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        progressPaint.setStyle(this.style == STYLE_FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(startColor);
        progressPaint.setStrokeCap(cap);
        updateBlurMask();

        backgroundPaint.setStyle(this.style == STYLE_FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(cap);
    }

    /**
     * The blur is applied only with a style and a positive radius; otherwise the filter is
     * removed. Only the progress paint gets the blur.
     */
    private void updateBlurMask() {
        if (blurStyle != null && blurRadius > 0) {
            // the blur mask is drawn on a software layer
            setLayerType(LAYER_TYPE_SOFTWARE, progressPaint);
            progressPaint.setMaskFilter(new BlurMaskFilter(blurRadius, blurStyle));
        } else {
            progressPaint.setMaskFilter(null);
        }
    }

    /**
     * Reads the current arcRect, centre and radius, so it has to run after they are set for the
     * new size.
     */
    private void updateShader() {
        if (startColor == endColor) {
            progressPaint.setShader(null);
            progressPaint.setColor(startColor);
            return;
        }
        Shader shader = null;
        Matrix matrix;
        switch (this.shader) {
            case SHADER_LINEAR:
                // A top-to-bottom gradient is turned a quarter turn about the centre, so the
                // colours change across the width rather than down the height.
                shader = new LinearGradient(arcRect.left, arcRect.top, arcRect.left, arcRect.bottom, startColor, endColor, Shader.TileMode.CLAMP);
                matrix = new Matrix();
                matrix.setRotate(QUARTER_CIRCLE_DEGREES, centerX, centerY);
                shader.setLocalMatrix(matrix);
                break;
            case SHADER_RADIAL:
                shader = new RadialGradient(centerX, centerY, radius, startColor, endColor, Shader.TileMode.CLAMP);
                break;
            case SHADER_SWEEP:
                // Turns the sweep back by an angle that grows with strokeWidth, so the start
                // colour begins slightly before the arc's start. For example, strokeWidth 4 and
                // radius 50 give 4 / π × 2 / 50 ≈ 0.051 rad, an offset of about -2.9°. No offset
                // is used when the cap is BUTT and style equals the ordinal of
                // Paint.Style.FILL_AND_STROKE, which is 2, the value of STYLE_FILL_AND_STROKE.
                float angleOffset = (float) (strokeWidth / Math.PI * 2 / radius);
                float shadeOffset = (float) -(cap == Paint.Cap.BUTT && style == Paint.Style.FILL_AND_STROKE.ordinal() ? 0 : Math.toDegrees(angleOffset));
                shader = new SweepGradient(centerX, centerY, new int[]{startColor, endColor}, new float[]{0, 1});
                matrix = new Matrix();
                matrix.setRotate(shadeOffset, centerX, centerY);
                shader.setLocalMatrix(matrix);
                break;
        }
        progressPaint.setShader(shader);
    }

    /**
     * A marker with source retention and no members; it documents setStyle's parameter but checks
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShaderMode {
    }

    /**
     * Turns progress and max into the centred text; a null or empty result draws no text.
     */
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    /**
     * Truncates the percentage: 2 of 3 gives 66.67 and then "66%", with "%%" printing a literal
     * percent sign. With max 0, float division gives Infinity or NaN, which cast to
     * Integer.MAX_VALUE or 0.
     */
    public static final class DefaultProgressFormatter implements ProgressFormatter {
        public static final String FORMAT_PATTERN = "%d%%";

        @Override
        public CharSequence format(int progress, int max) {
            return String.format(FORMAT_PATTERN, (int) (((float) progress / max) * 100));
        }
    }

    /**
     * Persists only progress, written after the base state. The Parcel constructor reads in the
     * same order that writeToParcel writes, and CREATOR is what the framework uses to rebuild it.
     */
    public static final class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public int progress;

        public SavedState(Parcel source) {
            super(source);
            progress = source.readInt();
        }

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(progress);
        }
    }
}
