/*
 * Splash screen that requests an ad through AdViewHelper as soon as its view exists. Once the
 * launch permissions are settled, it loads a splash ad into the binding's splashContainer and
 * navigates onward when that splash ends. Below Android 6.0 there are no runtime permissions, so
 * the splash loads at once.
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

import app.ads.view.AdViewHelper;
import app.databinding.WelcomeFragmentBinding;
import ad.util.PermissionUtils;

public class CommonSplashFragment extends BaseSplashFragment {

    public  static final String TAG3 = "AllCommonFragment";

    public WelcomeFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        View view = binding.getRoot();
        return  view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The "ad_splash" ad is requested with a null listener, so its outcome does not affect the
        // splash flow here.
        AdViewHelper.showAdWithListener(getActivity(), "ad_splash", null);
        checkPermissionAndShow();
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted() {
        showSplashAd();
    }

    private void checkPermissionAndShow() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showSplashAd();
        } else {
            // A true return lets the splash load right away. On false the load is left to
            // onPermissionGranted, which the base class calls when a permission result arrives.
            boolean inLoop = PermissionUtils.requestLaunchPermissions(getActivity());
            if(inLoop) {
                showSplashAd();
            }
        }
    }

    public void showSplashAd() {
        SplashAdHelper helper = new SplashAdHelper();
        // A new SplashAdHelper is made per call. The getActivity cast throws if the host is not an
        // AppCompatActivity.
        helper.loadSplash((AppCompatActivity) getActivity(), binding.splashContainer, this::onSplashFinished);
    }

    public void onSplashFinished() {
        navigateToNext();
    }

    @Override
    public void navigateToNext() {
        super.navigateToNext();
    }
}
