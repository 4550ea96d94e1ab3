/*
 * Holds the lucky-draw screen's views through the view-binding interface. inflateView and
 * inflateViewWithParent inflate R.layout.activity_lucky_draw and hand the root to bindView.
 * bindView looks up the draw view, three images and a content layout by id, and either builds the
 * binding or throws with the name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;
import com.dorvilio.am.music.kyvideo.lucky_draw.view.LuckyDrawView;

public final class LuckyDrawBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LuckyDrawView luckyDrawView;
    @NonNull
    public final ImageView buttonImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Only stores the given views; bindView guarantees they are non-null.
     */
    public LuckyDrawBinding(@NonNull ConstraintLayout rootLayout, @NonNull LuckyDrawView luckyDrawView,
                            @NonNull ImageView buttonImage, @NonNull ImageView closeImage,
                            @NonNull ImageView topImage, @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.luckyDrawView = luckyDrawView;
        this.buttonImage = buttonImage;
        this.closeImage = closeImage;
        this.topImage = topImage;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout root, which bindView took from the view it was given.
        return rootLayout;
    }


    @NonNull
    public static LuckyDrawBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, null, false);
    }

    @NonNull
    public static LuckyDrawBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the new root rather than the parent; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_lucky_draw, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static LuckyDrawBinding bindView(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is assigned before its lookup, so on a break id names the view that was
            // missing.
            id = R.id.LuckyDrawView;
            LuckyDrawView luckyDrawView = (LuckyDrawView)rootView.findViewById(id);
            if (luckyDrawView == null) {
                break missingId;
            }

            id = R.id.iv_button;
            ImageView buttonImage = (ImageView)rootView.findViewById(id);
            if (buttonImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = (ImageView)rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_ldv_top;
            ImageView topImage = (ImageView)rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = com.valmelor.newsbd.R.id.layout;
            ConstraintLayout contentLayout = (ConstraintLayout)rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The inflated root itself must be a ConstraintLayout; a different root type throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout)rootView;

            return new LuckyDrawBinding(rootLayout, luckyDrawView, buttonImage, closeImage,
                    topImage, contentLayout);
        }
        // Reached only through a break; turns the int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
