package com.ralrobex.audit_ui_library.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.ralrobex.audit_ui_library.R;

/**
 * Player that keeps several of the base class's controls hidden or fixed no matter what state the
 * base class would show.
 */
public class JzvdStdTikTok2 extends JzvdStd {
    public JzvdStdTikTok2(Context context) {
        super(context);
    }

    public JzvdStdTikTok2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    //重写方法，固定隐藏部分控件，其余按参数显示
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    //直接触发开始按钮的点击
    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // Performs startButton's click right after the base call. bottomContainer and topContainer are hidden again afterward.
        startButton.performClick();
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }

    //重写方法，隐藏 bottomContainer 和 topContainer 控件
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }

    //重写方法，根据播放状态更新按钮图标和显示
    @Override
    public void updateStartImage() {
        // Every branch sets the same image on startButton. Depending on state, only the visibility of startButton and replayTextView
        // changes.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        }
    }
    //重写方法，在部分状态之外隐藏控件
    @Override
    public void dissmissControlView() {
        // For state of 0, 7 or 8 the controls are left untouched.
        if (state == STATE_NORMAL || state == STATE_ERROR || state == STATE_AUTO_COMPLETE) {
            return;
        }
        // Posted, so the hiding runs after the current UI-thread message. bottomProgressBar stays as it is only
        // when screen is 2.
        post(() -> {
            bottomContainer.setVisibility(View.INVISIBLE);
            topContainer.setVisibility(View.INVISIBLE);
            startButton.setVisibility(View.INVISIBLE);
            if (clarityPopWindow!=null){
                clarityPopWindow.dismiss();
            }
            if (screen != SCREEN_TINY)
                bottomProgressBar.setVisibility(GONE);
        });
    }
}
