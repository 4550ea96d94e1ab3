/*
 * Abstract data-binding base for item_withdraw_layout. It exposes three text views, a LinearLayout
 * and a ProgressBar as final fields that a subclass constructor sets once. Each inflate overload
 * and each bind overload ends in a ViewDataBinding helper called with the layout id, and the
 * default component is added where the caller gives none. The helper then builds whichever
 * concrete binding the library has registered for the layout and returns it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class ItemWithdrawBinding extends ViewDataBinding {

    public ItemWithdrawBinding(Object bindingComponent, View root, int localFieldCount
            ,android.widget.TextView titleText
            ,android.widget.TextView subtitleText
            ,android.widget.TextView amountText
            ,android.widget.LinearLayout itemContainer
            ,android.widget.ProgressBar progressBar
    ) {
        // localFieldCount is passed through to size the library's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.itemContainer = itemContainer;
        this.progressBar = progressBar;
    }
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.LinearLayout itemContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds together. The attach flag goes to the library, which
        // does the attaching, instead of an addView call here.
        return  inflateInternal(inflater,
                R.layout.item_withdraw_layout,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attach false, so the caller must place the returned root in a view tree.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_withdraw_layout,
                null,
                false,
                bindingComponent);
    }

    public static ItemWithdrawBinding bind(@NonNull View view) {
        // For a view already inflated from item_withdraw_layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The binding is chosen by layout id. The cast fails with ClassCastException if the
        // binding registered for item_withdraw_layout does not extend this class.
        return (ItemWithdrawBinding)bind(bindingComponent, view, R.layout.item_withdraw_layout);
    }

}
