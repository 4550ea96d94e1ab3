/*
 * A RecyclerView whose three constructors all call an init that does nothing, and whose
 * smoothScrollBy override only passes its arguments on to RecyclerView, so scrolling and layout
 * work just as in RecyclerView.
 */
package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomScrollRecycleView extends RecyclerView {
    public CustomScrollRecycleView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    public void smoothScrollBy(int dx, int dy, @Nullable Interpolator interpolator, int duration) {
        super.smoothScrollBy(dx, dy, interpolator, duration);
    }
}
