package app.navigation;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorvilio.am.music.R;

import app.dialog.DialogActionListener;

/**
 * The first-run privacy consent as a fragment, so the splash can show it over itself: the dialog
 * is app.dialog.PrivacyDialog, its agree and decline taps reported as onConfirm and onCancel.
 * Back and outside taps do not close it.
 */
public class PrivacyDialog extends DialogFragment {

    public interface PrivacyDialogListener {
        void onConfirm();

        void onCancel();
    }

    private PrivacyDialogListener listener;

    public void show(@NonNull FragmentManager manager, @Nullable String tag, PrivacyDialogListener listener) {
        this.listener = listener;
        setCancelable(false);
        show(manager, tag);
    }

    /**
     * The listener is not kept in the saved state: a dialog the system re-creates closes, and the
     * splash, created again too, shows a new one with its listener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        app.dialog.PrivacyDialog dialog = new app.dialog.PrivacyDialog(requireContext(), R.style.dialog);
        dialog.attachActionListener(new DialogActionListener() {
            @Override
            public void onPositiveAction() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onNegativeAction() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return dialog;
    }
}
