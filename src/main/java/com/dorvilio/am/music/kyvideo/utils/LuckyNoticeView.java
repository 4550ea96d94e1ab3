/*
 * Shows remark texts as an animated ticker. setData inflates one row per remark, each with a
 * random avatar from headIcons, replaces any earlier rows and starts flipping. initView, run by
 * both constructors, fills the ten avatars and sets a 3000 ms interval with the notice_in and
 * notice_out animations.
 */
package com.dorvilio.am.music.kyvideo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dorvilio.am.music.kyvideo.R;
import com.dorvilio.am.music.kyvideo.bean.UserRemarkBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.imageload.ImageLoader;

public class LuckyNoticeView extends ViewFlipper {
    public Context context;
    public List<UserRemarkBean.ContentBean> contents;
    public ArrayList<Integer> headIcons = new ArrayList<>();

    public LuckyNoticeView(Context context) {
        super(context);
        initView(context);
    }

    public LuckyNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Converts dp to whole pixels with the display density, truncating toward zero, so 10 dp at
     * density 2.75 gives 27.5 and then 27. It reads the context field, which initView sets.
     */
    private int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.getResources().getDisplayMetrics()
        );

    }

    private void initView(Context context) {
        this.context = context;
        headIcons.add(R.drawable.head_1);
        headIcons.add(R.drawable.head_2);
        headIcons.add(R.drawable.head_3);
        headIcons.add(R.drawable.head_4);
        headIcons.add(R.drawable.head_5);
        headIcons.add(R.drawable.head_6);
        headIcons.add(R.drawable.head_7);
        headIcons.add(R.drawable.head_8);
        headIcons.add(R.drawable.head_9);
        headIcons.add(R.drawable.head_10);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(this.context, R.anim.notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(this.context, R.anim.notice_out));
    }

    /**
     * Returns an index into headIcons, not a resource. A new Random is made on each call and the
     * bound is the list size, so with the ten avatars the result is 0 to 9.
     */
    private int getRandomHead() {
        return new Random().nextInt(headIcons.size());
    }

    public void setData(UserRemarkBean recordsBean) {
        contents = recordsBean.getRecords();
        // Clears earlier rows so that repeated calls replace the ticker rather than append to it.
        // An empty record list leaves no children.
        removeAllViews();
        for (int i = 0; i < contents.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_notices_view, null);
            TextView textView = view.findViewById(R.id.lucky_notice_title);
            textView.setText(contents.get(i).getContent());
            // The tag holds the row's position in contents.
            view.setTag(i);

            ImageView imageView = view.findViewById(R.id.lucky_notice_img);

            ImageLoader.getInstance().displayImage(context, imageView, headIcons.get(getRandomHead()));

            addView(view);
        }
        startFlipping();
    }
}
