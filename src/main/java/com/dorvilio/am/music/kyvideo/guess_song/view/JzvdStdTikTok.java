package com.dorvilio.am.music.kyvideo.guess_song.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.dorvilio.am.music.kyvideo.R;

/**
 * The TikTok-style player changes the standard JzvdStd controls; most overrides hide K and J,
 * which the base class would show.
 */
public class JzvdStdTikTok extends JzvdStd {
    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /**
     * Does nothing when s is 0, 7 or 8. The hiding is posted, so it runs on the UI thread after
     * the current message. p1 stays visible only when t is 2.
     */
    @Override
    public void B0() {
        if (s != 0 && s != 8 && s != 7) {
            post(() -> {
                K.setVisibility(INVISIBLE);
                J.setVisibility(INVISIBLE);
                D.setVisibility(INVISIBLE);
                if (z1 != null) {
                    z1.dismiss();
                }
                if (t != 2) {
                    p1.setVisibility(GONE);
                }
            });
        }
    }

    @Override
    public void H0() {
        super.H0();
        D.performClick();
        K.setVisibility(GONE);
        J.setVisibility(GONE);
    }

    /**
     * Each int argument goes straight to setVisibility, so callers must pass View visibility
     * constants. progress, Duration and Position are ignored.
     */
    @Override
    public void J0(int progress, int Duration, int RemainingTimeTextDuration, int Position, int ProgressDuration, int SecondaryProgressDuration, int CurrentTextDuration) {
        J.setVisibility(INVISIBLE);
        K.setVisibility(INVISIBLE);
        D.setVisibility(RemainingTimeTextDuration);
        q1.setVisibility(INVISIBLE);
        s1.setVisibility(ProgressDuration);
        p1.setVisibility(GONE);
        B1.setVisibility(CurrentTextDuration);
    }

    @Override
    public void o0() {
        super.o0();
        K.setVisibility(GONE);
        J.setVisibility(GONE);
    }

    /**
     * Only s values 5, 7 and 8 get their own branch, and only 7 shows x1. Every branch except 8
     * sets the same play image.
     */
    @Override
    public void O0() {
        if (s == 5) {
            D.setVisibility(View.VISIBLE);
            D.setImageResource(R.mipmap.tiktok_play_tiktok);
            x1.setVisibility(View.GONE);
        } else if(s == 8) {
            D.setVisibility(View.INVISIBLE);
            x1.setVisibility(View.GONE);
        } else if(s == 7) {
            D.setVisibility(View.VISIBLE);
            D.setImageResource(R.mipmap.tiktok_play_tiktok);
            x1.setVisibility(View.VISIBLE);
        } else {
            D.setImageResource(R.mipmap.tiktok_play_tiktok);
            x1.setVisibility(View.GONE);
        }
    }

    @Override
    public void u(Context context) {
        super.u(context);
        K.setVisibility(GONE);
        J.setVisibility(GONE);
        p1.setVisibility(GONE);
        s1.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
