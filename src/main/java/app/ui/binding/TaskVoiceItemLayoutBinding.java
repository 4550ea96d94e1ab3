/*
 * Exposes the four views of one voice-task row and offers two ways to get the binding: inflate a
 * new copy of task_voice_item_layout, or attach to a view already inflated from it. The short
 * overloads fill in DataBindingUtil's default component and forward to the Object-typed overloads,
 * which call ViewDataBinding to do the work. The view fields are assigned once in the constructor
 * and are final.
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

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.weight.MyChronometer;

/**
 * Holds the views of R.layout.task_voice_item_layout, one voice red-packet task row.
 */
public abstract class TaskVoiceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTaskName;

  @NonNull
  public final TextView itemTaskPrice;

  /**
   * Typed as MyChronometer rather than TextView, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final MyChronometer itemTaskStatus;

  @NonNull
  public final TextView voiceAdNum;

  /**
   * Receives views that a subclass has already located in the inflated tree. The local field count
   * is passed straight through to ViewDataBinding.
   */
  public TaskVoiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTaskName, TextView itemTaskPrice, MyChronometer itemTaskStatus,
      TextView voiceAdNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTaskName = itemTaskName;
    this.itemTaskPrice = itemTaskPrice;
    this.itemTaskStatus = itemTaskStatus;
    this.voiceAdNum = voiceAdNum;
  }

  @NonNull
  public static TaskVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, so whatever DataBindingUtil has set at call time applies
    // to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskVoiceItemLayoutBinding bind(@NonNull View view) {
    // Intended for a view already inflated from task_voice_item_layout, for example a recycled
    // row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TaskVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding typed to
    // this class.
    return ViewDataBinding.<TaskVoiceItemLayoutBinding>inflateInternal(inflater, R.layout.task_voice_item_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TaskVoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TaskVoiceItemLayoutBinding>inflateInternal(inflater, R.layout.task_voice_item_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TaskVoiceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (TaskVoiceItemLayoutBinding)bind(component, view, R.layout.task_voice_item_layout);
  }
}
