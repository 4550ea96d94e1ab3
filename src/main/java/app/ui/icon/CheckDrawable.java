/*
 * Fills a downward arrow scaled to the drawable bounds, using the paint inherited from
 * BaseSpinnerDrawable. The path is rebuilt only when the width or height changes; otherwise the
 * cached path is drawn again.
 */
package app.ui.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.ui.loading.BaseSpinnerDrawable;

public class CheckDrawable extends BaseSpinnerDrawable {
    public int lastWidth  = 0, lastHeight = 0;
    public Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width  = bounds.width();
        int height = bounds.height();

        if(lastWidth != width || lastHeight != height) {
            // x is the thickness of the shaft and the arms: 30/225 of the width, using integer
            // division. A width of 225 gives 30; a width of 100 gives 13.
            int x = width * 30 / 225;
            path.reset();
            // The outline starts at the tip at bottom centre, runs out along the left arm, up the
            // shaft, across the top, and back down the right arm to the tip.
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(x * (float) Math.sqrt(2) / 2, height / 2f - x * (float) Math.sqrt(2) / 2);
            path.lineTo(width / 2f - x / 2f, height - x / ((float) Math.sqrt(2) / 2) - x / 2f); //斜向内收
            path.lineTo(width / 2f - x / 2f, 0); //向上垂直
            path.lineTo(width / 2f + x / 2f, 0); //向右水平
            path.lineTo(width / 2f + x / 2f, height - x / ((float) Math.sqrt(2) / 2) - x / 2f);
            path.lineTo(width - x * (float) Math.sqrt(2) / 2, height / 2f - x * (float) Math.sqrt(2) / 2);
            path.lineTo(width, height / 2f);
            path.close();
            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}
