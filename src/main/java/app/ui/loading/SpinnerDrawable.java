/*
 * Draws a spinner of 12 rounded spokes around the centre and turns it in 30-degree jumps. start
 * registers this drawable as an update listener and runs an endless animator. Each update snaps
 * the value to a multiple of 30, stores it in rotation and invalidates. draw then rotates the
 * cached spoke path by that amount. stop detaches the listeners and cancels the animator.
 */
package app.ui.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseSpinnerDrawable implements Animatable,
        ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path path = new Path();
    public ValueAnimator animator;

    public SpinnerDrawable() {
        // Runs 30 to 3600 over 10 seconds and restarts: ten turns per cycle, with one 30-degree
        // step about every 84 ms. The null interpolator makes the animation linear.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The spoke radius is width/22, but at least 1. For a width of 220 it is 10, so the spoke
        // runs from x 160 to 220 including its rounded ends.
        float length = Math.max(1.0f, width / 22.0f);
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - length, height / 2f, length,
                    Path.Direction.CW); //外侧的圆
            path.addRect(width - 5 * length, height / 2f - length, width - length,
                    height / 2f + length, Path.Direction.CW); //中间的横线
            path.addCircle(width - 5 * length, height / 2f, length,
                    Path.Direction.CW); //内侧的圆
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        // Each pass turns a further 30 degrees before drawing, so the 12 spokes fill the full
        // circle. Alpha is min(255, (i+5)*17): 85 for the first spoke, rising to 255 for the last
        // two.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the value to a multiple of 30: 47 becomes 30 and 95 becomes 90,
        // so the spokes move in whole steps.
        rotation = ((int) valueAnimator.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The isRunning check stops a second start from adding this listener twice or restarting
        // the animation.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Detaching the listeners here means the next start adds this drawable back as the
            // only update listener.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
