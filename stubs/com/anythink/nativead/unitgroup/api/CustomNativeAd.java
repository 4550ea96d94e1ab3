// Stand-in for AnyThink (TopOn) SDK com.anythink.nativead.unitgroup.api.CustomNativeAd: the
// material of a native ad; the stand-in's says "Ad".
package com.anythink.nativead.unitgroup.api;

public class CustomNativeAd {
    public String getTitle() {
        return "Ad";
    }

    public String getDescriptionText() {
        return "Stand-in native ad";
    }

    public String getCallToActionText() {
        return "Open";
    }
}
