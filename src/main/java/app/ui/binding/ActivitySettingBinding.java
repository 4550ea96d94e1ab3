/*
 * Declares the typed view holder for the settings screen layout. Each public final field refers to
 * one view from R.layout.activity_setting, and the included title layout is exposed as its own
 * nested binding. A concrete subclass looks up the views and passes them to the constructor. The
 * static inflate and bind methods create instances through the AndroidX data binding base class.
 * The overloads without a component argument fall through to the deprecated ones using
 * DataBindingUtil's default component, so the layout id is named only in those three methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.uikit.gradient.GradientView;
import com.ralrobex.audit_ui_library.weight.IOSSwitchButton;
import com.dorvilio.am.music.kyvideo.weight.SettingItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final IOSSwitchButton btnRecommend;

  /**
   * Holds a full binding for the included title layout rather than a plain view, so callers reach
   * the title's own views through it.
   */
  @NonNull
  public final CustomTitleLayoutBinding customTitle;

  @NonNull
  public final SettingItem itemAboutUs;

  @NonNull
  public final SettingItem itemAccountCancel;

  @NonNull
  public final SettingItem itemFeedback;

  @NonNull
  public final SettingItem itemPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final SettingItem itemUserAgreement;

  @NonNull
  public final SettingItem itemVersionCheck;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser1Id;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUser2Nickname;

  @NonNull
  public final TextView tvUser3;

  @NonNull
  public final TextView tvUser3Grade;

  /**
   * Receives views a subclass has already looked up. The many SettingItem and TextView parameters
   * are not told apart by type, so a subclass must pass them in exactly this order.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOSSwitchButton btnRecommend, CustomTitleLayoutBinding customTitle, SettingItem itemAboutUs,
      SettingItem itemAccountCancel, SettingItem itemFeedback, SettingItem itemPrivacyPolicy,
      RelativeLayout rlUser, SettingItem itemUserAgreement, SettingItem itemVersionCheck,
      CircleImageView ivAvatar, ConstraintLayout rootLayout, GradientView gradientView,
      TextView tvLogOut, TextView tvLoginNow, TextView tvRecommendTitle, TextView tvUser1,
      TextView tvUser1Id, TextView tvUser2, TextView tvUser2Nickname, TextView tvUser3,
      TextView tvUser3Grade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecommend = btnRecommend;
    this.customTitle = customTitle;
    // Sets this binding as the container of the title binding, so rebind requests raised by the
    // title are routed through this binding.
    setContainedBinding(this.customTitle);
    this.itemAboutUs = itemAboutUs;
    this.itemAccountCancel = itemAccountCancel;
    this.itemFeedback = itemFeedback;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.rlUser = rlUser;
    this.itemUserAgreement = itemUserAgreement;
    this.itemVersionCheck = itemVersionCheck;
    this.ivAvatar = ivAvatar;
    this.rootLayout = rootLayout;
    this.gradientView = gradientView;
    this.tvLogOut = tvLogOut;
    this.tvLoginNow = tvLoginNow;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvUser1 = tvUser1;
    this.tvUser1Id = tvUser1Id;
    this.tvUser2 = tvUser2;
    this.tvUser2Nickname = tvUser2Nickname;
    this.tvUser3 = tvUser3;
    this.tvUser3Grade = tvUser3Grade;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false; only a true value adds the
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // view must be the top of a tree inflated from activity_setting; the default component is used
    // for any binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting and binds the resulting tree with the given
    // component, which may be null.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for view.
    return ViewDataBinding.<ActivitySettingBinding>bind(component, view, R.layout.activity_setting);
  }
}
