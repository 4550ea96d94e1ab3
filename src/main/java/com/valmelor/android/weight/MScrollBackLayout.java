/*
 * Lets the user drag the layout's first child sideways, then either snaps it back or slides it off
 * to the right, reporting progress through ScrollCallback. A ViewDragHelper receives the
 * intercepted and raw touch events. Its callback tracks whether the child's left edge has passed
 * half the child's width, and on release it settles the child at the recorded left or right
 * resting point. onMeasure and onLayout refresh the width and the two points the callback depends
 * on, and computeScroll drives the settle animation.
 */
package com.valmelor.android.weight;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class MScrollBackLayout extends LinearLayout {

    public String logTag = "MScrollBackLayout";
    public ViewDragHelper dragHelper;
    public View contentView;
    public int contentWidth;
    public Point leftTopPoint = new Point();
    public Point rightTopPoint = new Point();
    public boolean passedHalf = false;
    public ScrollCallback callback;

    public MScrollBackLayout(@NonNull Context context) {
        super(context);
        initDragHelper();
    }

    public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public MScrollBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    private void initDragHelper() {
        // Sensitivity 1.0 keeps the helper's normal touch slop, and only contentView can be
        // captured.
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View view, int i) {
                return view == contentView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                Log.e(logTag,"clampViewPositionHorizontal -> left = " + left);
                Log.e(logTag,"clampViewPositionHorizontal -> dx = " + dx);
                // The horizontal position is not limited. passedHalf records whether the left edge
                // is beyond half the content width; for example, left 541 on a 1080 px child sets
                // it true.
                passedHalf = left > contentWidth / 2;
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Returning 0 pins the child's top to the parent's top during a drag.
                return 0;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                super.onEdgeDragStarted(edgeFlags, pointerId);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                Log.e(logTag,"onViewPositionChanged -> left " + left + " top = " + top);
                // Reports every move, including settle steps. onFinish follows once left reaches
                // contentWidth, which the right resting point does when the child starts at left
                // 0.
                if (callback != null) {
                    callback.onPositionChanged(left);
                }
                if (left >= contentWidth) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                Log.e(logTag,"onViewReleased -> xvel = " + xvel);
                Log.e(logTag,"onViewReleased -> yvel = " + yvel);
                if (releasedChild == contentView) {
                    // Release velocity is not used; only passedHalf decides the target point.
                    if (passedHalf) {
                        dragHelper.settleCapturedViewAt(rightTopPoint.x,rightTopPoint.y);
                    } else {
                        dragHelper.settleCapturedViewAt(leftTopPoint.x,leftTopPoint.y);
                    }
                    // Starts the redraw loop in which computeScroll advances the settle.
                    invalidate();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the settle is still running, so invalidate keeps
        // frames coming until it ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Expects the first child set in onFinishInflate; the right point lies one full child
        // width to the right of the left point.
        leftTopPoint.x = contentView.getLeft();
        leftTopPoint.y = contentView.getTop();
        rightTopPoint.x = contentView.getLeft() + contentView.getWidth();
        rightTopPoint.y = contentView.getTop();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.contentView != null) {
            contentWidth = contentView.getMeasuredWidth();
        }
        Log.e(logTag,"measuredWidth -> " + contentWidth);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child present at inflation becomes the draggable content.
        contentView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always returns true so that the rest of the gesture keeps reaching the helper.
        return true;
    }

    /**
     * 设置自定义监听器
     * @param mCallBack 监听器
     */
    public void setmCallBack(ScrollCallback mCallBack) {
        this.callback = mCallBack;
    }

    public ScrollCallback getmCallBack() {
        return callback;
    }

    public interface ScrollCallback {
        /**
         * 坐标回调
         * @param left 左边距
         */
        void onPositionChanged(int left);

        /**
         * 完成
         */
        void onFinish();
    }
}
