/*
 * Exposes typed fields for the song pendant layout, two LinearLayouts and two TextViews, with its
 * root LinearLayout passed in rather than found by a subclass. Static factories inflate the layout
 * or bind an existing view through the data binding library. The overloads without a component use
 * the default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SongPendantBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tipsText;
    /**
     * Stores the views as given; a subclass must pass the root layout first and follow this
     * parameter order.
     */
    public SongPendantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView titleText
        , LinearLayout contentLayout
        , TextView tipsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tipsText = tipsText;
    }
    @NonNull
    public static SongPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SongPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The song_pendant_layout id selects the binding class to build, which is then cast to
        // this type.
        return (SongPendantBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.song_pendant_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SongPendantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SongPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root LinearLayout has no container layout parameters.
        return (SongPendantBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.song_pendant_layout, null, false, bindingComponent);
    }
    public static SongPendantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SongPendantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from song_pendant_layout; the layout id decides which binding is
        // created.
        return (SongPendantBinding)bind(bindingComponent, view, com.dorvilio.am.music.R.layout.song_pendant_layout);
    }
}
