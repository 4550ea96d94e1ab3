/*
 * Implements the ad SDK's renderer contract for native ads. createView inflates the item layout
 * and keeps its binding. renderAdView later fills that same binding from the ad and rebuilds the
 * click views. Because the binding and clickViews are kept between these calls, getClickViews
 * reflects only the ad rendered most recently.
 */
package app.core.base.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.ui.binding.LayoutNativeAdItemBinding;

/**
 * Renders a self-rendered native ad into layout_native_ad_item: title, description and the call
 * to action. The rendered title, description and button are the views a click on registers.
 */
public class NativeViewBinder implements ATNativeAdRenderer<CustomNativeAd> {

    public final Context context;
    public LayoutNativeAdItemBinding binding;
    public final List<View> clickViews = new ArrayList<>();

    public NativeViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        binding = LayoutNativeAdItemBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        // createView may not have run on this instance, so the binding is taken from the view the
        // SDK passes in rather than left null.
        if (binding == null) {
            binding = LayoutNativeAdItemBinding.bind(view);
        }
        binding.nativeAdTitle.setText(ad.getTitle());
        binding.nativeAdDesc.setText(ad.getDescriptionText());
        binding.nativeAdInstallButton.setText(ad.getCallToActionText());
        // Cleared first so that a second render replaces the three views instead of appending
        // duplicates.
        clickViews.clear();
        clickViews.add(binding.nativeAdTitle);
        clickViews.add(binding.nativeAdDesc);
        clickViews.add(binding.nativeAdInstallButton);
    }

    public List<View> getClickViews() {
        return clickViews;
    }
}
