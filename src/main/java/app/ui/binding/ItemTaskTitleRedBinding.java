/*
 * Abstract data-binding base for item_task_title_red_layout. It exposes a LinearLayout and two
 * text views as final fields filled once by a subclass constructor; TitleIndexBindingImpl in this
 * package is one subclass. Inflate and bind overloads without a component add the library's
 * default one. They then call ViewDataBinding's helpers with the layout id, and those helpers
 * create the binding registered for the layout.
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

public abstract class ItemTaskTitleRedBinding extends ViewDataBinding {

    public ItemTaskTitleRedBinding(Object bindingComponent, View root, int localFieldCount
            ,android.widget.LinearLayout titleContainer
            ,android.widget.TextView titleText
            ,android.widget.TextView titleStatus
    ) {
        // localFieldCount sizes the library's table of observed fields; the subclass shown passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.titleContainer = titleContainer;
        this.titleText = titleText;
        this.titleStatus = titleStatus;
    }
    @NonNull
    public final android.widget.LinearLayout titleContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleStatus;

    @NonNull
    public static ItemTaskTitleRedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskTitleRedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskTitleRedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one call, and it attaches to root itself when
        // asked.
        return  inflateInternal(inflater,
                R.layout.item_task_title_red_layout,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemTaskTitleRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attach false, so the returned root is not yet in any view tree.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_task_title_red_layout,
                null,
                false,
                bindingComponent);
    }

    public static ItemTaskTitleRedBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskTitleRedBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library resolves the binding from the layout id. The cast holds only while the
        // binding registered for that layout extends this class.
        return (ItemTaskTitleRedBinding)bind(bindingComponent, view, R.layout.item_task_title_red_layout);
    }

}
