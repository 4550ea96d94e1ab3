package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows a gold-coin count, on the home header and the cash-out tab.
 */
public class GoldText extends AppCompatTextView {

    public GoldText(Context context) {
        super(context);
    }

    public GoldText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoldText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the count, cut to whole coins. page names the screen that shows it.
     */
    public void updateGold(float gold, String page) {
        setText(String.valueOf((long) gold));
    }

    public void setNumber(long number, String page) {
        setText(String.valueOf(number));
    }
}
