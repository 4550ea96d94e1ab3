/*
 * Holds direct references to the views of the item_notices_view layout: an image and a title under
 * a LinearLayout root. inflate builds the tree and then calls bind, which finds both children by
 * id and throws if either is missing.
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
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class ItemNoticesViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView luckyNoticeImage;

  @NonNull
  public final TextView luckyNoticeTitle;

  public ItemNoticesViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView luckyNoticeImage, @NonNull TextView luckyNoticeTitle) {
    this.rootView = rootView;
    this.luckyNoticeImage = luckyNoticeImage;
    this.luckyNoticeTitle = luckyNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item's root, which bind needs. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_notices_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticesViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if lucky_notice_img is found but lucky_notice_title is
    // not, the exception names lucky_notice_title.
    missingId: {
      id = R.id.lucky_notice_img;
      ImageView luckyNoticeImage = (ImageView) rootView.findViewById(id);
      if (luckyNoticeImage == null) {
        break missingId;
      }

      id = R.id.lucky_notice_title;
      TextView luckyNoticeTitle = (TextView) rootView.findViewById(id);
      if (luckyNoticeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemNoticesViewBinding((LinearLayout) rootView, luckyNoticeImage,
          luckyNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
