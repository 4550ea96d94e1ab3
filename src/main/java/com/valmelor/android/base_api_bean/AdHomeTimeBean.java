package com.valmelor.android.base_api_bean;

import java.io.Serializable;

/**
 * The warm-start splash settings: whether it shows, and the minutes between two of them.
 */
public class AdHomeTimeBean implements Serializable {
    public boolean enable;
    public String interval_time;

    public boolean isEnable() {
        return enable;
    }

    public String getInterval_time() {
        return interval_time;
    }

    @Override
    public String toString() {
        return "AdHomeTimeBean{" +
                "enable=" + enable +
                ", interval_time='" + interval_time + '\'' +
                '}';
    }
}
