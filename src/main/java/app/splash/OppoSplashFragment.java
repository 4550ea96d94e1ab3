/*
 * Splash screen that skips the privacy and permission steps and shows a splash ad straight after
 * its view is created, reporting each branch through EventReporter. When no ad placements are
 * cached, or reading them throws, it moves to the next screen at once. Otherwise SplashAdHelper
 * loads the ad and calls navigateToNext when it ends. A permission result also just navigates
 * onward.
 */
package app.splash;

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
import analytics.EventReporter;
import app.databinding.WelcomeFragmentBinding;
import app.navigation.PrivacyDialog;

public class OppoSplashFragment extends BaseSplashFragment {

    public  static final String TAG6 = "OppoFragment";

    public WelcomeFragmentBinding binding;
    public PrivacyDialog privacyDialog;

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
        showSplashAd();
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted() {
        skipSplash();
    }

    private void onAgreed() {
        skipSplash();
    }

    private void onConsentGiven() {
        skipSplash();
    }

    @Override
    public void navigateToNext() {
        super.navigateToNext();
    }

    public void showSplashAd() {
        EventReporter.sendVersionCount("pre_show_spash");
        try {
            // Placements are read from the shared AdViewCache; null and empty both mean no ad and
            // send the user on.
            if(AdViewCache.getInstance().getPlacements() == null
                    || AdViewCache.getInstance().getPlacements().size() == 0){
                navigateToNext();
                // The empty-cache and exception branches each send their own event, so the reports
                // show which path skipped the ad.
                EventReporter.sendVersionCount("pre_show_spash_ad_null");
                return;
            }
        } catch (Exception e){
            e.printStackTrace();
            EventReporter.sendVersionCount("pre_show_spash_ad_exe");
            navigateToNext();
            return;
        }
        // Reached only when at least one placement is cached.
        EventReporter.sendVersionCount("pre_show_spash_toshow");

        SplashAdHelper helper = new SplashAdHelper();
        // navigateToNext itself is the finisher, so the end of the splash leads directly to the
        // routed or home screen.
        helper.loadSplash((AppCompatActivity) getActivity(), binding.splashContainer, this::navigateToNext);
    }

    public void skipSplash(){
        navigateToNext();
    }
}
