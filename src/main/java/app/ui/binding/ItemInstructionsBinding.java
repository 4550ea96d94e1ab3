/*
 * Holds direct references to the views of the item_instructions layout: a progress bar and four
 * text views under a ConstraintLayout root. It uses plain view binding, with no data binding
 * component. inflate builds the view tree and then always calls bind, which looks up each child by
 * id and throws if any child is absent. As a result, an instance exists only when all five views
 * were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilio.am.music.R;

public final class ItemInstructionsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressBar;

  @NonNull
  public final TextView tvProgressBarNum;

  @NonNull
  public final TextView tvWithdrawalConditions;

  @NonNull
  public final TextView tvWithdrawalInstructions;

  public ItemInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvProgressBar,
      @NonNull TextView tvProgressBarNum, @NonNull TextView tvWithdrawalConditions,
      @NonNull TextView tvWithdrawalInstructions) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgressBar = tvProgressBar;
    this.tvProgressBarNum = tvProgressBarNum;
    this.tvWithdrawalConditions = tvWithdrawalConditions;
    this.tvWithdrawalInstructions = tvWithdrawalInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id names the first view that
    // was not found. For example, if tv_progressBar_num is absent, the first two lookups succeed
    // and the exception reports that id's resource name.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progressBar;
      TextView tvProgressBar = (TextView) rootView.findViewById(id);
      if (tvProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_progressBar_num;
      TextView tvProgressBarNum = (TextView) rootView.findViewById(id);
      if (tvProgressBarNum == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_conditions;
      TextView tvWithdrawalConditions = (TextView) rootView.findViewById(id);
      if (tvWithdrawalConditions == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_instructions;
      TextView tvWithdrawalInstructions = (TextView) rootView.findViewById(id);
      if (tvWithdrawalInstructions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemInstructionsBinding((ConstraintLayout) rootView, progressBar, tvProgressBar,
          tvProgressBarNum, tvWithdrawalConditions, tvWithdrawalInstructions);
    }
    // This point is reached only through a break, and it turns the missing id back into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
