/*
 * Base binding for R.layout.item_reward_countdown that exposes a chronometer, a tip text and two
 * images. Its static factories inflate or bind that layout through ViewDataBinding and cast the
 * result to this type. The short forms supply DataBindingUtil's default component and, for plain
 * inflation, no parent. HandCountdownBinding is one subclass that fills these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class RewardCountdownBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer songsChronometer;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView countdownImage;
    @NonNull
    public final ImageView handImage;
    /**
     * Subclasses must follow this parameter order: countdownImage, handImage, chronometer,
     * tipText. HandCountdownBinding maps its array slots 3, 1, 4 and 2 onto it.
     */
    public RewardCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView countdownImage, ImageView handImage, Chronometer songsChronometer, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownImage = countdownImage;
        this.handImage = handImage;
        this.songsChronometer = songsChronometer;
        this.tipText = tipText;
    }
    @NonNull
    public static RewardCountdownBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardCountdownBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RewardCountdownBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root lets the inflated layout take layout params from it; attachToRoot
        // decides whether it is added.
        return (RewardCountdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reward_countdown, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static RewardCountdownBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent, so nothing is attached.
        return (RewardCountdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reward_countdown, null, false, component);
    }
    public static RewardCountdownBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RewardCountdownBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the cast fails if the layout maps to a binding outside this
        // hierarchy.
        return (RewardCountdownBinding)ViewDataBinding.bind(component, view, R.layout.item_reward_countdown);
    }



}
