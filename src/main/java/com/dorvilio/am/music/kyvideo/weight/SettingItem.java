/*
 * Builds one settings row from XML attributes. The constructor first reads the SettingItemView
 * attributes into public fields, then inflates item_setting into itself and copies those fields
 * into the title, icon, sub-info and background views. Callers change the row afterward through
 * setItemOnclick and setSubVisible, which both act on the inflated view.
 */
package com.dorvilio.am.music.kyvideo.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorvilio.am.music.kyvideo.R;

public class SettingItem extends RelativeLayout {

    public String title;   //item标题
    public int iconResId;  //item图标
    public boolean subVisible; //描述性文字是否可见
    public int backgroundColor;
    public View itemView;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SettingItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before inflation, because inflateView copies title, iconResId,
        // subVisible and backgroundColor into the child views.
        readAttributes(context, attrs); //读取自定义属性
        inflateView(context);   //初始化视图
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        title = array.getString(R.styleable.SettingItemView_siTitle);
        // Without siIcon the row shows icon_right_arrow, without siTitle the title is null, and
        // without siSubVisible the sub-info text starts hidden.
        iconResId = array.getResourceId(R.styleable.SettingItemView_siIcon, R.mipmap.icon_right_arrow);
        backgroundColor = array.getResourceId(R.styleable.SettingItemView_siBackground, R.color.white);
        subVisible = array.getBoolean(R.styleable.SettingItemView_siSubVisible, false);
        array.recycle();
    }

    /**
     * 初始化视图
     * @param context
     */
    private void inflateView(Context context) {
        // With attachToRoot true, inflate returns the root, so itemView is this SettingItem and
        // the layout's views become its children.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_setting, this, true);
        ((TextView) itemView.findViewById(R.id.tv_setting_title)).setText(title);
        ((ImageView) itemView.findViewById(R.id.iv_setting_icon)).setImageResource(iconResId);
        itemView.findViewById(R.id.tv_sub_info).setVisibility(subVisible ? VISIBLE : GONE);
        // backgroundColor holds a color resource id, not a color value
        itemView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    }

    public void setItemOnclick(OnClickListener listener) {
        // Because itemView is this view, the listener gets clicks anywhere on the row.
        itemView.setOnClickListener(listener);
    }

    public void setSubVisible(boolean visible) {
        subVisible = visible;
        // GONE rather than INVISIBLE, so hiding the sub-info also frees its space in the layout.
        itemView.findViewById(R.id.tv_sub_info).setVisibility(subVisible ? VISIBLE : GONE);
        invalidate();
    }

}
