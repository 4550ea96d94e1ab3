/*
 * Exposes typed fields for the views of the punch task item layout, including two guidelines, a
 * custom progress bar and a decorated text view. Static factories inflate the layout or bind an
 * existing view through the data binding library. Unlike the bindings that add their own root
 * field, this class receives its root ConstraintLayout through the constructor, so a subclass can
 * reuse this field.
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

public abstract class ItemPunchTaskBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Held here rather than in a subclass, so subclasses pass the root view in as the first view
     * argument.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineV60;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineV70;
    @NonNull
    public final com.dorvilio.am.music.kyvideo.weight.ProgressBarWithNum progressPunch;
    @NonNull
    public final com.dorvilio.am.music.kyvideo.weight.TextViewWithDecoration tvGetRewards;
    @NonNull
    public final TextView tvTaskState;
    @NonNull
    public final TextView tvTaskTitle;
    /**
     * Each argument is stored as given; a subclass must pass the views in this parameter order,
     * whatever slot it read them from.
     */
    public ItemPunchTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Guideline guidelineV60
        , androidx.constraintlayout.widget.Guideline guidelineV70
        , com.dorvilio.am.music.kyvideo.weight.ProgressBarWithNum progressPunch
        , com.dorvilio.am.music.kyvideo.weight.TextViewWithDecoration tvGetRewards
        , TextView tvTaskState
        , TextView tvTaskTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guidelineV60 = guidelineV60;
        this.guidelineV70 = guidelineV70;
        this.progressPunch = progressPunch;
        this.tvGetRewards = tvGetRewards;
        this.tvTaskState = tvTaskState;
        this.tvTaskTitle = tvTaskTitle;
    }
    @NonNull
    public static ItemPunchTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, which suits list items that
        // their container attaches later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPunchTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the binding class the library builds for item_punch_task, cast
        // back to this type.
        return (ItemPunchTaskBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.item_punch_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPunchTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPunchTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the item root has no container layout parameters.
        return (ItemPunchTaskBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.item_punch_task, null, false, bindingComponent);
    }
    public static ItemPunchTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPunchTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from item_punch_task; the layout id picks which binding
        // is built.
        return (ItemPunchTaskBinding)bind(bindingComponent, view, com.dorvilio.am.music.R.layout.item_punch_task);
    }
}
