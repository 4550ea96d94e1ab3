/*
 * Base binding for the protocol dialog layout that exposes its close image and content text. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_protocol_view and casts the result to this type. The short forms only supply
 * DataBindingUtil's default component and, for plain inflation, no parent and no attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class DialogProtocolViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView closeImage;
    /**
     * Subclasses pass the views they found, and _localFieldCount is how many observable fields the
     * subclass tracks.
     */
    public DialogProtocolViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.contentText = contentText;
    }
    @NonNull
    public static DialogProtocolViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProtocolViewBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProtocolViewBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the inflated root get layout params from it; attachToRoot decides
        // whether it is also added.
        return (DialogProtocolViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogProtocolViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogProtocolViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol_view, null, false, component);
    }
    public static DialogProtocolViewBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProtocolViewBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree; the cast throws ClassCastException if the layout's
        // binding is not of this type.
        return (DialogProtocolViewBinding)ViewDataBinding.bind(component, view, R.layout.dialog_protocol_view);
    }
}
