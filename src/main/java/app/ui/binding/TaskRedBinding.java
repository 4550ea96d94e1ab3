/*
 * Base binding for R.layout.task_red_layout that exposes two lists, a card, an icon, three text
 * views and a container. The static factories inflate or bind that layout through ViewDataBinding
 * and cast the result to this type. Shorter forms fill in DataBindingUtil's default component and,
 * for plain inflation, a null parent without attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvilio.am.music.R;

public abstract class TaskRedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView secondListView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Subclasses must pass views in this parameter order, which differs from the field order:
     * title, card, icon, subtitle, amount, first list, second list, container. Two TextViews or
     * two RecyclerViews passed in swapped order would still compile.
     */
    public TaskRedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, CardView cardView, ImageView iconImage, TextView subtitleText, TextView amountText, RecyclerView listView, RecyclerView secondListView, LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.listView = listView;
        this.secondListView = secondListView;
        this.containerLayout = containerLayout;
    }
    @NonNull
    public static TaskRedBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent layout params.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskRedBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskRedBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library chooses the binding class for this layout id; the cast assumes that class
        // extends this one.
        return (TaskRedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_red_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TaskRedBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TaskRedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_red_layout, null, false, component);
    }
    public static TaskRedBinding bindView(@NonNull View view) {
        // For a view tree already inflated from task_red_layout; uses the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TaskRedBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (TaskRedBinding)ViewDataBinding.bind(component, view, R.layout.task_red_layout);
    }



}
