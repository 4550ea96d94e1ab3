/*
 * Chronometer subclass that adds no behaviour of its own: each of the three constructors passes
 * its arguments straight to Chronometer, so inflating it from XML works exactly as it does for
 * Chronometer.
 */
package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * Chronometer used as the status text of a task row.
 */
public class MyChronometer extends Chronometer {

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
