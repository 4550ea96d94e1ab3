/*
 * Holds an ad configuration response as a serializable bean. It carries a status code, the nested
 * ConfigBean read from the JSON key "ad_data", a verification flag, the reporting interval and
 * switch, and the ad SDK type in use; its getters and setters only read and write these public
 * fields.
 */
package com.valmelor.android.base_api_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdConfigBean implements Serializable {

    public int status;
    /**
     * Gson fills this from "ad_data", so the field name itself is never used as the JSON key.
     */
    @SerializedName("ad_data")
    public ConfigBean AdData;
    public boolean isVerity;

    /*上传信息的间隔时间  单位秒s  默认0 为不上传 */
    public int sign_time = 0;
    /*是否开启上报  1开启 0关闭  默认0*/
    public int is_up = 0;

    /**
     * 当前使用广告的类型
     */
    public String sdk_type;

    public String getSdk_type() {
        return sdk_type;
    }

    public void setSdk_type(String sdk_type) {
        this.sdk_type = sdk_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ConfigBean getAdData() {
        return AdData;
    }

    public void setAdData(ConfigBean adData) {
        AdData = adData;
    }

    public boolean isVerity() {
        return isVerity;
    }

    public void setVerity(boolean verity) {
        isVerity = verity;
    }

    public int getSign_time() {
        return sign_time;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public int getIs_up() {
        return is_up;
    }

    public void setIs_up(int is_up) {
        this.is_up = is_up;
    }

    /**
     * Prints only status and AdData; the flag, reporting and SDK type fields are not part of the
     * text.
     */
    @Override
    public String toString() {
        return "AdConfigBean{" +
                "status=" + status +
                ", AdData=" + AdData +
                '}';
    }
}
