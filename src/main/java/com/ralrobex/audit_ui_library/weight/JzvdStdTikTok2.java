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
    public void u(Context context) {
        super.u(context);
        K.setVisibility(GONE);
        J.setVisibility(GONE);
        p1.setVisibility(GONE);
        s1.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    //重写方法，固定隐藏部分控件，其余按参数显示
    @Override
    public void J0(int gone, int visible, int visible1, int gone1, int visible2, int gone2, int visible3) {
        J.setVisibility(View.INVISIBLE);
        K.setVisibility(View.INVISIBLE);
        D.setVisibility(visible1);
        q1.setVisibility(View.INVISIBLE);
        s1.setVisibility(visible2);
        p1.setVisibility(View.GONE);
        B1.setVisibility(visible3);
    }

    //直接触发开始按钮的点击
    @Override
    public void H0() {
        super.H0();
        // Performs D's click right after the base call. K and J are hidden again afterward.
        D.performClick();
        K.setVisibility(View.GONE);
        J.setVisibility(View.GONE);
    }

    //重写方法，隐藏 K 和 J 控件
    @Override
    public void o0() {
        super.o0();
        K.setVisibility(View.GONE);
        J.setVisibility(View.GONE);
    }

    //重写方法，根据播放状态更新按钮图标和显示
    @Override
    public void O0() {
        // Every branch sets the same image on D. Depending on s, only the visibility of D and x1
        // changes.
        if (s == 5) {
            D.setVisibility(VISIBLE);
            D.setImageResource(R.mipmap.tiktok_play_tiktok);
            x1.setVisibility(GONE);
        } else if (s == 8) {
            D.setVisibility(INVISIBLE);
            x1.setVisibility(GONE);
        } else if (s == 7) {
            D.setVisibility(VISIBLE);
            D.setImageResource(R.mipmap.tiktok_play_tiktok);
            x1.setVisibility(VISIBLE);
        } else {
            D.setImageResource(R.mipmap.tiktok_play_tiktok);
            x1.setVisibility(GONE);
        }
    }
    //重写方法，在部分状态之外隐藏控件
    @Override
    public void B0() {
        // For s of 0, 7 or 8 the controls are left untouched.
        if (s == 0 || s == 8 || s == 7) {
            return;
        }
        // Posted, so the hiding runs after the current UI-thread message. p1 stays as it is only
        // when t is 2.
        post(() -> {
            K.setVisibility(View.INVISIBLE);
            J.setVisibility(View.INVISIBLE);
            D.setVisibility(View.INVISIBLE);
            if (z1!=null){
                z1.dismiss();
            }
            if (t!=2)
                p1.setVisibility(GONE);
        });
    }
}
