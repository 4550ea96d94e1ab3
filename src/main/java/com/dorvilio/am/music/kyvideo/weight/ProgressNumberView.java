package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * Horizontal bar of the cash-out header that shows how far the balance is towards a tier.
 */
public class ProgressNumberView extends ProgressBar {

    public ProgressNumberView(Context context) {
        this(context, null);
    }

    public ProgressNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
