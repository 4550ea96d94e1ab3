/*
 * Exposes typed fields for the views of the home barrage layout, an ImageView and a RecyclerView.
 * Static factories inflate that layout or bind to an existing view through the data binding
 * library. The overloads that take no component use the default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBarrageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView barrageList;
    /**
     * Keeps the views a concrete subclass has already located; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    public HomeBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , androidx.recyclerview.widget.RecyclerView barrageList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.barrageList = barrageList;
    }
    @NonNull
    public static HomeBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built, and the cast gives back this type.
        return (HomeBarrageBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.home_barrage_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeBarrageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate a detached tree with no container layout parameters.
        return (HomeBarrageBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.home_barrage_layout, null, false, bindingComponent);
    }
    public static HomeBarrageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeBarrageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from home_barrage_layout; the layout id picks the
        // binding class to build.
        return (HomeBarrageBinding)bind(bindingComponent, view, com.dorvilio.am.music.R.layout.home_barrage_layout);
    }
}
