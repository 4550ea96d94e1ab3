/*
 * Abstract data-binding base for dialog_yuanbao_layout. It exposes six views as final fields that
 * a subclass fills once through the constructor; IngotDialogBindingImpl in this package is one
 * such subclass. When no component is given, the static inflate and bind overloads add the
 * library's default component. They then call the ViewDataBinding helpers with the layout id, and
 * those helpers build the concrete binding the library has registered for that layout.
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

public abstract class DialogYuanbaoBinding extends ViewDataBinding {

    public DialogYuanbaoBinding(Object bindingComponent, View root, int localFieldCount
            ,android.widget.TextView titleText
            ,android.widget.LinearLayout contentLayout
            ,android.widget.FrameLayout rewardContainer
            ,android.widget.TextView confirmText
            ,android.widget.FrameLayout bottomContainer
            ,android.widget.ImageView closeIcon
    ) {
        // localFieldCount sizes the library's table of observed fields; the subclass shown passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rewardContainer = rewardContainer;
        this.confirmText = confirmText;
        this.bottomContainer = bottomContainer;
        this.closeIcon = closeIcon;
    }
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout rewardContainer;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.FrameLayout bottomContainer;
    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public static DialogYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step. Unlike the view-binding
        // classes here, attaching to root is left to the library.
        return  inflateInternal(inflater,
                R.layout.dialog_yuanbao_layout,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_yuanbao_layout,
                null,
                false,
                bindingComponent);
    }

    /**
     * For a view already inflated from this layout; the default component is supplied here.
     */
    public static DialogYuanbaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogYuanbaoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind chooses the binding by the layout id passed. The cast therefore
        // holds only while that layout's binding extends this class.
        return (DialogYuanbaoBinding)bind(bindingComponent, view, R.layout.dialog_yuanbao_layout);
    }

}
