package com.valmelor.android.api_tj.ad_tj;

import java.io.Serializable;

/**
 * An ad's placement, or the code and message of an ad error, for the ad reports.
 */
public class AdINfo implements Serializable {
    public String placement;
    public String code;
    public String message;

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdINfo{" +
                "placement='" + placement + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
