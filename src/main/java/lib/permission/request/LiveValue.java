/*
 * Collects a de-duplicated list of runtime permissions for one activity. When all of them are
 * already held, it answers the callback at once; otherwise it adds a RequestFragment with no UI
 * that asks for the missing ones. The fragment holds the full requested list, the missing subset
 * and the callback in plain fields. It asks in onCreate, re-checks every requested permission when
 * the result arrives, removes itself, and only then reports the granted and denied lists.
 */
package lib.permission.request;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request: with(activity).permissions(list).request(callback). Permissions
 * already held are answered at once; the rest are asked through a headless fragment, and the
 * callback hears the granted ones and the denied ones.
 */
public class LiveValue {
    private static final String TAG = "lib.permission.request";
    /**
     * Checked in onRequestPermissionsResult so that results carrying any other request code are
     * ignored.
     */
    private static final int REQUEST_CODE = 0x4C56;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private LiveValue(FragmentActivity activity) {
        this.activity = activity;
    }

    public static LiveValue with(FragmentActivity activity) {
        return new LiveValue(activity);
    }

    public LiveValue permissions(List<String> list) {
        if (list != null) {
            for (String p : list) {
                // The first occurrence is kept, so permissions([a, b]) followed by permissions([b,
                // c]) gives a, b, c.
                if (!permissions.contains(p)) {
                    permissions.add(p);
                }
            }
        }
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                // This path reports all as true with a copy of the full list and never calls
                // onDenied; an empty permission list also ends here, as onGranted([], true).
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // These are plain fields, not fragment arguments, so a fragment the framework re-creates
        // starts with empty lists and a null callback, and onCreate then only removes it.
        fragment.requested = new ArrayList<>(permissions);
        fragment.asked = missing;
        fragment.callback = callback;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state; such a transaction can be lost if that state is later restored.
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Asks for the missing permissions once attached and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        List<String> requested = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked.isEmpty()) {
                remove();
                return;
            }
            requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Granted and denied come from re-checking every requested permission rather than from
            // the results array, so permissions held before the request also show up in granted.
            for (String p : requested) {
                if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p);
                } else {
                    denied.add(p);
                }
            }
            PermissionCallback cb = callback;
            remove();
            if (cb == null) {
                return;
            }
            // Both callbacks can fire for one request: with a and b requested and only a granted,
            // onGranted([a], false) runs, then onDenied([b], never).
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String p : denied) {
                    // After a denial, a false rationale check means "don't ask again" was chosen;
                    // one such permission is enough to make never true.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), p)) {
                        never = true;
                    }
                }
                cb.onDenied(denied, never);
            }
        }

        private void remove() {
            // Guards against committing a removal for a fragment that is no longer attached.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
