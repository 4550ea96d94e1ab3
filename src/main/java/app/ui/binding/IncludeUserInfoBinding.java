/*
 * Looks up the views of the user info layout by id and holds them in fields, using plain view
 * binding with no data binding state. Both inflate methods end in bind, which checks each required
 * view in turn and throws if one is absent. getRoot returns the layout's RelativeLayout. All
 * fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  public IncludeUserInfoBinding(@NonNull RelativeLayout root, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvUser1, @NonNull TextView tvUser2, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent still supplies layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_user_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out of the block leaves id naming the view
    // that was not found. For example, if tv_user_2 is absent, the first two lookups succeed, id
    // is set to R.id.tv_user_2, and the break reaches the throw with that id.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_1;
      TextView tvUser1 = rootView.findViewById(id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tv_user_2;
      TextView tvUser2 = rootView.findViewById(id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView is cast to RelativeLayout, so a root
      // of any other type throws ClassCastException.
      return new IncludeUserInfoBinding((RelativeLayout) rootView, ivAvatar, tvUser1, tvUser2,
          tvUserId, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
