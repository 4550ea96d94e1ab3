/*
 * Holds typed references to the views of the home progress layout and gives the usual inflate and
 * bind entry points for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_progress_layout. Both bind overloads end in ViewDataBinding.bind with that same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater or a view. The
 * concrete subclass decides which inflated view lands in which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.weight.CircleProgressBar;

public abstract class HomeProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTipsText;

  @NonNull
  public final TextView currentNumText;

  @NonNull
  public final CircleProgressBar mainTimeProgress;

  @NonNull
  public final ImageView progressCenterImage;

  @NonNull
  public final TextView progressCircleSizeText;

  @NonNull
  public final FrameLayout progressContent;

  @NonNull
  public final LinearLayout progressTopsLayout;

  public HomeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTipsText, TextView currentNumText, CircleProgressBar mainTimeProgress,
      ImageView progressCenterImage, TextView progressCircleSizeText, FrameLayout progressContent,
      LinearLayout progressTopsLayout) {
    // The base class receives the component, root and observable-field count first; the view
    // references are final and set exactly once after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTipsText = circleTipsText;
    this.currentNumText = currentNumText;
    this.mainTimeProgress = mainTimeProgress;
    this.progressCenterImage = progressCenterImage;
    this.progressCircleSizeText = progressCircleSizeText;
    this.progressContent = progressContent;
    this.progressTopsLayout = progressTopsLayout;
  }

  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and without attaching,
    // so the result belongs to no view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params; it adds the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_progress_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<HomeProgressBinding>inflateInternal(inflater, R.layout.home_progress_layout, null, false, component);
  }

  public static HomeProgressBinding bind(@NonNull View view) {
    // Same as the two-argument form below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from home_progress_layout, since the layout id
    // selects which binding class is built.
    return ViewDataBinding.bind(component, view, R.layout.home_progress_layout);
  }
}
