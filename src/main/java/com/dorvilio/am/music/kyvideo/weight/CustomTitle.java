/*
 * Builds a title bar. The constructors read the title text and the left and right icon resources
 * from XML, inflate custom_title_layout into this FrameLayout and bind its views. The left icon
 * finishes the hosting activity on click while finishOnBack stays true. Callers reach the inner
 * views through the getters, and adjustStatusBar sizes the top placeholder to the status bar
 * height.
 */
package com.dorvilio.am.music.kyvideo.weight;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorvilio.am.music.kyvideo.R;

import app.common.ScreenUtil;

public class CustomTitle extends FrameLayout {
    /**
     * Checked by the left icon's click listener. It starts true and getLeftImg sets it to false,
     * after which a click on the left icon no longer finishes the activity.
     */
    public boolean finishOnBack = true;
    public TextView titleView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public FrameLayout titleBar;
    public View statusBarView;
    public String title;
    public int leftIconRes;
    public int rightIconRes;
    public int statusBarHeight;

    public CustomTitle(Context context) {
        super(context);

        initView(context, null);
    }

    public CustomTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The status bar height is read once, here. Without attributes, the left icon is
     * img_arrow_left, the right icon resource is 0 (leaving that icon empty), and a missing title
     * is null, which shows as empty text.
     */
    private void initView(final Context context, AttributeSet attrs) {
        statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        TypedArray customTitleViewAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView);
        title = customTitleViewAttrs.getString(R.styleable.CustomTitleView_customTitle);
        leftIconRes = customTitleViewAttrs.getResourceId(R.styleable.CustomTitleView_customTitleLeftIcon, R.drawable.img_arrow_left);
        rightIconRes = customTitleViewAttrs.getResourceId(R.styleable.CustomTitleView_customTitleRightIcon, 0);
        customTitleViewAttrs.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.custom_title_layout, null);
        addView(view);
        leftIcon = view.findViewById(R.id.left_icon);
        rightIcon = view.findViewById(R.id.right_icon);
        titleView = view.findViewById(R.id.title);
        titleBar = view.findViewById(R.id.title_bar);
        statusBarView = view.findViewById(R.id.custom_hint_status_bar);
        leftIcon.setImageResource(leftIconRes);
        rightIcon.setImageResource(rightIconRes);
        titleView.setText(title);
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the view's context to be an Activity; any other context throws
                // ClassCastException on click.
                if (canFinish(CustomTitle.this)) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * Has to be called explicitly. It sizes the placeholder view to the status bar height measured
     * at construction, using LinearLayout params.
     */
    public void adjustStatusBar() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
    }

    /**
     * Getting the left icon also sets finishOnBack to false, so from then on a click finishes the
     * activity only if the caller adds that itself.
     */
    public ImageView getLeftImg() {
        finishOnBack = false;
        return leftIcon;
    }

    public ImageView getRightImg() {
        return rightIcon;
    }

    public FrameLayout getTitleBackground() {
        return titleBar;
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public static boolean canFinish(CustomTitle customTitleView) {
        return customTitleView.finishOnBack;
    }
}
