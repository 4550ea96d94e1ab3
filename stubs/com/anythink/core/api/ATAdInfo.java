// Stand-in for AnyThink (TopOn) SDK com.anythink.core.api.ATAdInfo: the info of the ad that showed.
package com.anythink.core.api;

/**
 * In this stub, eCPM is always zero and the ad source id is fixed.
 */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getAdsourceId() {
        return "standin";
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public String getShowId() {
        return placementId + ":show";
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + placementId + "}";
    }
}
