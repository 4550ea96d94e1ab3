/*
 * Holds the feedback screen's views through the view-binding interface, with no data binding. The
 * inflate methods inflate R.layout.activity_feed_back and pass the root to bindView. bindView
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find. getRoot returns the LinearLayout root the lookups were made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class FeedBackBinding implements ViewBinding {
    @NonNull
    public final EditText feedBackInput;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final LinearLayout feedBackLayoutOne;
    @NonNull
    public final LinearLayout feedBackLayoutTwo;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Takes views already looked up by bindView; it checks nothing itself.
     */
    public FeedBackBinding(@NonNull LinearLayout rootLayout, @NonNull TextView commitButton,
                           @NonNull LinearLayout feedBackLayoutOne, @NonNull LinearLayout feedBackLayoutTwo,
                           @NonNull EditText feedBackInput, @NonNull ImageView backButton,
                           @NonNull RelativeLayout titleBar, @NonNull TextView titleText) {
       this.rootLayout=rootLayout;
       this.commitButton=commitButton;
       this.feedBackLayoutOne=feedBackLayoutOne;
       this.feedBackLayoutTwo=feedBackLayoutTwo;
       this.feedBackInput=feedBackInput;
       this.backButton=backButton;
       this.titleBar=titleBar;
       this.titleText=titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }


    @NonNull
    public static FeedBackBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from one and is not attached.
        return inflateViewWithParent(inflater, null, false);
    }

    @NonNull
    public static FeedBackBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the inflated root as the return value; with true,
        // inflate would return the parent and bindView would search from the wrong view. The
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static FeedBackBinding bindView(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it holds the first missing id;
            // the lookups run in this fixed order.
            id = R.id.commit_feed;
            TextView commitButton = (TextView)rootView.findViewById(id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.feed_back_layout_1;
            LinearLayout feedBackLayoutOne = (LinearLayout)rootView.findViewById(id);
            if (feedBackLayoutOne == null) {
                break missingId;
            }

            id = R.id.feed_back_layout_2;
            LinearLayout feedBackLayoutTwo = (LinearLayout)rootView.findViewById(id);
            if (feedBackLayoutTwo == null) {
                break missingId;
            }

            id = R.id.input_feed_back;
            EditText feedBackInput = (EditText)rootView.findViewById(id);
            if (feedBackInput == null) {
                break missingId;
            }

            id = R.id.leftBack;
            ImageView backButton = (ImageView)rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = (RelativeLayout)rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView)rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout)rootView;

            return new FeedBackBinding(rootLayout, commitButton, feedBackLayoutOne,
                    feedBackLayoutTwo, feedBackInput, backButton,
                    titleBar, titleText);
        }
        // getResourceName gives the full name in the form package:id/name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
