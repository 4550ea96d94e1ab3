/*
 * Base binding for R.layout.home_getgold_yuanbao_layout, exposing a frame container, an icon, a
 * title, a divider and a content layout. The static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. The shorter forms fill in DataBindingUtil's
 * default component and, for plain inflation, a null parent with no attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class GetGoldYuanbaoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Parameter order differs from field order: icon, title, content, frame, divider. A subclass
     * must pass views in this order, not the order in which the fields are declared.
     */
    public GetGoldYuanbaoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, ConstraintLayout contentLayout, FrameLayout frameContainer, View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.dividerView = dividerView;
    }
    @NonNull
    public static GetGoldYuanbaoBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params and is not attached.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GetGoldYuanbaoBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GetGoldYuanbaoBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class the library maps to this layout; the cast fails
        // if that class does not extend this one.
        return (GetGoldYuanbaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_getgold_yuanbao_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static GetGoldYuanbaoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GetGoldYuanbaoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_getgold_yuanbao_layout, null, false, component);
    }
    public static GetGoldYuanbaoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GetGoldYuanbaoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (GetGoldYuanbaoBinding)ViewDataBinding.bind(component, view, R.layout.home_getgold_yuanbao_layout);
    }



}
