/*
 * Makes a view draggable within its parent. The listener installed by the attach methods moves the
 * view with the finger while keeping it inside the parent's bounds. On release, it snaps the view
 * to the parent's left or right edge. The listener keeps the touch-down point between events, so
 * each attach call creates its own listener.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class DragHelper {
    public static void attach(View view) {
        attachWithDelay(view, 0);
    }

    public static void attachWithDelay(View view, long delayMillis) {
        view.setOnTouchListener(new DragListener(delayMillis));
    }

    public static class DragListener implements View.OnTouchListener {
        public int downX, downY;
        public float startRawX, startRawY;
        public long downTime;
        public long delayMillis = 0;
        public boolean dragging;
        public boolean moved;

        public DragListener() {}

        public DragListener(long delayMillis) {
            this.delayMillis = delayMillis;
        }

        private boolean hasDelay() {
            return this.delayMillis > 0;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int x = (int)event.getX();
            final int y = (int)event.getY();
            final int rawX = (int)event.getRawX();
            event.getRawY();


            // Offsets are measured in the view's own coordinates against the touch-down point.
            // Each move relays the view under the finger, so the offsets measure motion since the
            // last relayout.
            final int spaceX = x - this.downX;
            final int spaceY = y - this.downY;

            ViewGroup parent = (ViewGroup)v.getParent();
            int maxWidth = parent.getWidth();
            int maxHeight = parent.getHeight();

            // Edges that get clamped are later rebuilt from the view's size, so the view never
            // shrinks. A 200-wide view at left 50 moved by -80 gives left -30, clamped to 0, and
            // right 170, which is replaced by 200. In a 1000-wide parent, left 830 and right 1030
            // become 800 and 1000.
            int left = v.getLeft() + spaceX;
            //（1）如果（left<= 0）left = 0;
            if (left <= 0) {
                left = 0;
            }

            int top = v.getTop() + spaceY;
            //（2）如果（上= 0）top = 0;
            if (top <= 0) {
                top = 0;
            }

            int right = v.getRight() + spaceX;
            //（3）如果（right> = maxWidth）right = maxWidth;
            if (right >= maxWidth) {
                right = maxWidth;
            }

            int bottom = v.getBottom() + spaceY;
            //（4）如果（bottom> = maxHeight）bottom = maxHeight;
            if (bottom >= maxHeight) {
                bottom = maxHeight;
            }

            //（1）如果（top == 0）top = 0; bottom = height;
            if (top == 0) {
                bottom = v.getHeight();
            }
            //（2）如果（左== 0）那么left = 0; right = width;
            if (left == 0) {
                right = v.getWidth();
            }
            //（3）如果（right == maxWidth）left = maxWidth-width; right = maxWidth;
            if (right == maxWidth) {
                left = maxWidth - v.getWidth();
            }
            //（4）如果（底部== maxHeight）top = maxHeight-height; bottom = maxHeight;
            if (bottom == maxHeight) {
                top = maxHeight - v.getHeight();
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = x;
                    this.downY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.layout(left, top, right, bottom);
                    break;
                case MotionEvent.ACTION_UP:
                    // rawX is a screen coordinate compared against half the parent's width. Top
                    // and bottom keep their clamped values, so only the horizontal position snaps.
                    if (rawX <= maxWidth / 2) { //靠左吸附
                        v.layout(0, top, v.getWidth(), bottom);
                    } else {//靠右吸附
                        v.layout(maxWidth - v.getWidth(), top, maxWidth, bottom);
                    }
                    break;
                default:
                    break;
            }
            // Returning true consumes every event, so the view's own onTouchEvent, and with it
            // click handling, is skipped.
            return true;
        }
    }
}
