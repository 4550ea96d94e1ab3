/*
 * Exposes typed fields for the new-version dialog layout's views, two images, two texts and a
 * plain button view. Static factories inflate that layout or bind an existing view through the
 * data binding library. The overloads without a component use the default one.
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

public abstract class NewVersionDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View buttonView;
    /**
     * Stores views already found by a concrete subclass; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    public NewVersionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView topImage
        , ImageView closeImage
        , TextView titleText
        , TextView contentText
        , View buttonView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.buttonView = buttonView;
    }
    @NonNull
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the dialog view is
        // returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The dialog_new_version layout id selects the binding class that is built and then cast
        // to this type.
        return (NewVersionDialogBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.dialog_new_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no container layout parameters.
        return (NewVersionDialogBinding)ViewDataBinding.inflateInternal(inflater, com.dorvilio.am.music.R.layout.dialog_new_version, null, false, bindingComponent);
    }
    public static NewVersionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewVersionDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already come from dialog_new_version; the layout id decides which binding
        // is built for it.
        return (NewVersionDialogBinding)bind(bindingComponent, view, com.dorvilio.am.music.R.layout.dialog_new_version);
    }
}
