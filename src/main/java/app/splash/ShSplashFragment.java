/*
 * Splash screen that shows a privacy dialog on the first launch, then runs the launch-permission
 * request and a splash ad before navigating onward. The showAd field records which step comes
 * next: false means the ad is still to be shown, true means the ad step is over and navigation
 * follows. applyShowAd stores that choice and runs it once permissions allow. onPermissionGranted
 * replays the stored choice, so a permission round-trip resumes at the same step. Declining the
 * dialog finishes the host activity.
 */
package app.splash;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valmelor.android.base_api_keep.R;

import app.ads.view.AdViewCache;
import app.activity.ActivityResolver;
import analytics.EventReporter;
import ad.verity.LaunchInitializer;
import app.common.LauncherPrefs;
import app.databinding.WelcomeFragmentBinding;
import app.navigation.PrivacyDialog;
import ad.util.PermissionUtils;

public class ShSplashFragment extends BaseSplashFragment {

    public  static final String TAG4 = "AllSHFragment";

    public WelcomeFragmentBinding binding;
    public PrivacyDialog privacyDialog;

    public boolean showAd = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the first confirmation LauncherPrefs no longer reports a first launch, so later
        // starts go straight to onPrivacyAgreed.
        if (LauncherPrefs.getInstance().isFirstLauncher()) {
            privacyDialog = ActivityResolver.getPrivacyDialog();
            // With no dialog available, privacy, permissions and the ad are all skipped.
            if (privacyDialog == null) {
                navigateToNext();
                return;
            }
            privacyDialog.show(getChildFragmentManager(), "privice", new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onConfirm() {
                    privacyDialog.dismiss();
                    // Marking the launch as no longer first keeps the dialog from showing on later
                    // starts.
                    LauncherPrefs.getInstance().setNotFirstLauncher();
                    // The start-up chain the application held back until consent runs now.
                    LaunchInitializer.init(hostActivity.getApplication());
                    onPrivacyAgreed();
                }

                @Override
                public void onCancel() {
                    EventReporter.onEvent("user_agreement_pop_click_no");
                    //app退出
                    if (ShSplashFragment.this.getActivity() != null) {
                        ShSplashFragment.this.getActivity().finish();
                    }
                }
            });
            EventReporter.onEvent("user_agreement_pop_show");
        } else {
            onPrivacyAgreed();
        }
    }

    public void onPrivacyAgreed(){
        applyShowAd(false);
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted() {
        applyShowAd(showAd);
    }

    private void applyShowAd(boolean showAd) {
        // Stored so onPermissionGranted can repeat the same step after the permission result
        // arrives.
        this.showAd = showAd;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showSplashOrNext(showAd);
        } else {
            boolean inLoop = PermissionUtils.requestLaunchPermissions(getActivity());
            if (inLoop) {
                showSplashOrNext(showAd);
            }
        }
    }

    private void showSplashOrNext(boolean showAd) {
        // Trace: onPrivacyAgreed passes false, so the ad is checked. When the ad ends,
        // onSplashFinished passes true, so this branch navigates, after the permission check has
        // run once more.
        if (showAd) {
            navigateToNext();
        } else {
            checkAdAndShow();
        }
    }

    @Override
    public void navigateToNext() {
        super.navigateToNext();
    }

    public void onSplashFinished() {
        applyShowAd(true);
    }

    public void checkAdAndShow(){
        try {
            if(AdViewCache.getInstance().getPlacements() == null
                    || AdViewCache.getInstance().getPlacements().size() == 0){
                // With no cached placements, or when reading them throws, the ad step counts as
                // finished. The flow then reaches navigation through applyShowAd(true), which goes
                // through the permission check again.
                onSplashFinished();
                return;
            }
        } catch (Exception e){
            e.printStackTrace();
            onSplashFinished();
            return;
        }
        SplashAdHelper helper = new SplashAdHelper();
        helper.loadSplash((AppCompatActivity) getActivity(), binding.splashContainer, this::onSplashFinished);
    }
}
