/*
 * Exposes typed fields for the views of the close-account activity layout. It also offers static
 * factories that inflate that layout or bind to an existing view through the data binding library.
 * The overloads that take no component fall back to the default component. A concrete subclass
 * finds the views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CloseAccountBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dorvilio.am.music.kyvideo.weight.CustomTitle customTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;
    /**
     * Stores the views a concrete subclass has already located; _localFieldCount tells
     * ViewDataBinding how many observable fields this binding watches.
     */
    public CloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvilio.am.music.kyvideo.weight.CustomTitle customTitle
        , TextView titleText
        , TextView subtitleText
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitle = customTitle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }
    @NonNull
    public static CloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id selects which binding class the library builds; the result is
        // cast to this type.
        return (CloseAccountBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.activity_close_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view has no layout parameters from a
        // container until it is added somewhere.
        return (CloseAccountBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.activity_close_account, null, false, bindingComponent);
    }
    /**
     * Use this for a view that already holds the close-account layout; it passes the default
     * component on.
     */
    public static CloseAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloseAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for view; the cast assumes view
        // came from this layout.
        return (CloseAccountBinding)bind(bindingComponent, view, com.dorvilio.am.music.R.layout.activity_close_account);
    }
}
