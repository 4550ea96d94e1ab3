/*
 * Describes one ad placement from the ad_key list: its scene key, an enable flag, a region, the ad
 * entries read from "ad_list_beans", and whether the refresh page count is wanted, which defaults
 * to false.
 */
package com.valmelor.android.base_api_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlacementBean implements Serializable {
    @SerializedName("scene_key")
    public String scene_key;
    @SerializedName("enable")
    public boolean enable;
    public String region;

    @SerializedName("ad_list_beans")
    public List<AdListBean> adListBeans;
    /*是否获取刷新的页数*/
    public boolean obtain_page = false;

    @Override
    public String toString() {
        return "PlacementBean{" +
                "scene_key='" + scene_key + '\'' +
                ", enable=" + enable +
                ", region='" + region + '\'' +
                ", obtain_page=" + obtain_page +
                ", adListBeans=" + adListBeans +
                '}';
    }

}
