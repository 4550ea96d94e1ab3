/*
 * Holds direct references to the views of the fragment_notifications layout, using view binding
 * with no data binding bookkeeping. inflate creates the view tree and hands its root to bind. bind
 * looks up each required view by id, wraps three included sub-layouts in their own binding
 * classes, and only then builds the holder. If any lookup fails, bind throws with the missing
 * view's resource name instead of returning a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.weight.GoldText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCashout;

  @NonNull
  public final SmartRefreshLayout cashListRefresh;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Included sub-layouts are exposed as binding objects rather than raw views, so their children
   * are reached through these three fields.
   */
  @NonNull
  public final ItemAnnouncementsBinding layoutAnnouncements;

  @NonNull
  public final ItemCashoutBinding layoutCashout;

  @NonNull
  public final ItemInstructionsBinding layoutInstructions;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final GoldText tvNumber;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYuan;

  /**
   * Takes views that have already been resolved and does no lookups or null checks itself. Callers
   * other than bind must supply every view non-null.
   */
  public FragmentNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCashout,
      @NonNull SmartRefreshLayout cashListRefresh, @NonNull FrameLayout flAdContainer,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull ImageView ivRecord,
      @NonNull ImageView ivSetting, @NonNull ItemAnnouncementsBinding layoutAnnouncements,
      @NonNull ItemCashoutBinding layoutCashout,
      @NonNull ItemInstructionsBinding layoutInstructions,
      @NonNull ConstraintLayout layoutNumber, @NonNull GoldText tvNumber, @NonNull TextView tvUser1,
      @NonNull TextView tvUser2, @NonNull TextView tvUserGrade, @NonNull TextView tvUserName,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.btnCashout = btnCashout;
    this.cashListRefresh = cashListRefresh;
    this.flAdContainer = flAdContainer;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.layoutAnnouncements = layoutAnnouncements;
    this.layoutCashout = layoutCashout;
    this.layoutInstructions = layoutInstructions;
    this.layoutNumber = layoutNumber;
    this.tvNumber = tvNumber;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view that was passed to bind, which is the view a fragment or activity
    // shows.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the XML layout params of the layout's root are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root. With true,
    // LayoutInflater would return parent instead, and bind would search from the wrong view. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. This requires a non-null parent whenever attachToParent
      // is true, or addView fails with NullPointerException.
      parent.addView(root);
    }
    // Because bind throws on any missing view, a layout lacking one of the required ids fails
    // here, at inflate time.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the failing id. The success path returns from inside the block, so code after it
    // runs only on failure.
    missingId: {
      id = R.id.btn_cashout;
      // findViewById searches the whole subtree, including rootView itself, and returns the first
      // match. The cast throws ClassCastException if that view has a different type.
      Button btnCashout = (Button) rootView.findViewById(id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.cash_list_refresh;
      SmartRefreshLayout cashListRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (cashListRefresh == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_announcements;
      // Each included layout is found by its include id as a plain View. Only then is it wrapped
      // by the child binding class's bind, so a missing include never reaches that call.
      View layoutAnnouncements = rootView.findViewById(id);
      if (layoutAnnouncements == null) {
        break missingId;
      }
      ItemAnnouncementsBinding binding_layoutAnnouncements = ItemAnnouncementsBinding.bind(layoutAnnouncements);

      id = R.id.layout_cashout;
      View layoutCashout = rootView.findViewById(id);
      if (layoutCashout == null) {
        break missingId;
      }
      ItemCashoutBinding binding_layoutCashout = ItemCashoutBinding.bind(layoutCashout);

      id = R.id.layout_instructions;
      View layoutInstructions = rootView.findViewById(id);
      if (layoutInstructions == null) {
        break missingId;
      }
      ItemInstructionsBinding binding_layoutInstructions = ItemInstructionsBinding.bind(layoutInstructions);

      id = R.id.layout_number;
      ConstraintLayout layoutNumber = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      GoldText tvNumber = (GoldText) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_1;
      TextView tvUser1 = (TextView) rootView.findViewById(id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tv_user_2;
      TextView tvUser2 = (TextView) rootView.findViewById(id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = (TextView) rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = (TextView) rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The arguments are in constructor order,
      // with rootView cast to ConstraintLayout first.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, btnCashout,
          cashListRefresh, flAdContainer, ivAvatar, ivIcon, ivRecord, ivSetting,
          binding_layoutAnnouncements, binding_layoutCashout, binding_layoutInstructions,
          layoutNumber, tvNumber, tvUser1, tvUser2, tvUserGrade, tvUserName, tvYuan);
    }
    // Example: if tv_user_2 is absent, id still equals R.id.tv_user_2 when the block is left.
    // getResourceName then yields that resource's full name, of the form package:id/tv_user_2, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
