/*
 * Abstract data-binding base for the item_answer_new layout. It holds a text view and three image
 * views as final fields set once by a subclass constructor; ItemAnswerBindingImpl in this package
 * is one subclass. The inflate and bind overloads supply the library's default component when none
 * is given. They then pass the layout id to ViewDataBinding's helpers, which create the binding
 * the library has registered for that layout.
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

public abstract class ItemAnswerNewBinding extends ViewDataBinding {

    public ItemAnswerNewBinding(Object bindingComponent, View root, int localFieldCount
            ,android.widget.ImageView redpackIcon
            ,android.widget.ImageView statusIcon
            ,android.widget.ImageView tipIcon
            ,android.widget.TextView answerText
    ) {
        // localFieldCount sizes the library's table of observed fields; the subclass shown passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.redpackIcon = redpackIcon;
        this.statusIcon = statusIcon;
        this.tipIcon = tipIcon;
        this.answerText = answerText;
    }
    @NonNull
    public final android.widget.ImageView redpackIcon;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.ImageView tipIcon;
    @NonNull
    public final android.widget.TextView answerText;

    @NonNull
    public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal both inflates and binds, and it handles attaching itself rather than
        // calling addView by hand.
        return  inflateInternal(inflater,
                R.layout.item_answer_new,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attach false, so the caller must add the returned root to a view tree.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_answer_new,
                null,
                false,
                bindingComponent);
    }

    public static ItemAnswerNewBinding bind(@NonNull View view) {
        // For a view already inflated from item_answer_new, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnswerNewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library picks the binding by layout id. The cast succeeds only while the binding
        // registered for item_answer_new extends this class.
        return (ItemAnswerNewBinding)bind(bindingComponent, view, R.layout.item_answer_new);
    }

}
