/*
 * Typed handle for the item_danmu_layout layout: an image and a name text inside a LinearLayout
 * row. Every factory method passes this layout id to the data binding library, supplying the
 * default component when it is omitted. The library creates the concrete binding, which calls the
 * constructor with the three found views. The deprecated overloads take the component as an
 * untyped Object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;

public abstract class ItemDanmuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDanmuImg;

  @NonNull
  public final TextView itemDanmuName;

  @NonNull
  public final LinearLayout itemDanmuView;

  /**
   * Stores the three views as given. ItemDanmuLayoutBindingImpl supplies them from mapped slots 2,
   * 3 and 1, in that order.
   */
  public ItemDanmuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemDanmuImg, TextView itemDanmuName, LinearLayout itemDanmuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDanmuImg = itemDanmuImg;
    this.itemDanmuName = itemDanmuName;
    this.itemDanmuView = itemDanmuView;
  }

  @NonNull
  public static ItemDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the XML layout params of the row's root are not resolved
    // against a container, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root. When attachToRoot is true, the
    // binding covers the view that was added to root.
    return ViewDataBinding.<ItemDanmuLayoutBinding>inflateInternal(inflater, R.layout.item_danmu_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDanmuLayoutBinding>inflateInternal(inflater, R.layout.item_danmu_layout, null, false, component);
  }

  public static ItemDanmuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDanmuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_danmu_layout layout, so that the
    // library picks this binding class.
    return (ItemDanmuLayoutBinding)bind(component, view, R.layout.item_danmu_layout);
  }
}
