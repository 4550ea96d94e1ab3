package com.valmelor.android.base_api_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ad of a placement's list, tried in list order: its format (type), the SDK placement id, the
 * scene page for the "mview_type" format, and what the ad reports carry (region, key, index).
 */
public class AdListBean implements Serializable {
    /*splash, reword_video, inter, inter_full, full_video, banner, native, mview_type*/
    public String type;
    @SerializedName("placement_id")
    public String placementId;
    public String view_scene;
    public String region;
    public String key;
    /**
     * Position in the placement's list, stamped by AdInterceptHandle.createHandle.
     */
    public int index;

    public String getType() {
        return type;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getView_scene() {
        return view_scene;
    }

    public String getRegion() {
        return region;
    }

    public String getKey() {
        return key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "AdListBean{" +
                "type='" + type + '\'' +
                ", placementId='" + placementId + '\'' +
                ", view_scene='" + view_scene + '\'' +
                ", region='" + region + '\'' +
                ", key='" + key + '\'' +
                ", index=" + index +
                '}';
    }
}
