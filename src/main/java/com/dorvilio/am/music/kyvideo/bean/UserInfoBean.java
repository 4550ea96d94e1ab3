/*
 * Models a user info response with three parts: the user's profile and balances in UserBean, an
 * upgrade notice in Version with its VersionData, and settings in Conf. Gson fills the fields,
 * using @SerializedName where the JSON key differs from the camelCase field name and the field
 * name itself elsewhere. The toString methods are meant for logging and leave some fields out, so
 * a printed value is not a full copy of the response.
 */
package com.dorvilio.am.music.kyvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoBean implements Serializable {


    public UserBean user;
    public Version version;
    public Conf conf;

    public Conf getConf() {
        return conf;
    }

    public UserBean getUser() {
        return user;
    }

    public Version getVersion() {
        return version;
    }

    public void setConf(Conf conf) {
        this.conf = conf;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Leaves out conf, so exchange_rate and reminder_popup never appear in this output.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "user=" + user +
                ", version=" + version +
                '}';
    }


    public static class Conf implements Serializable{
        /**
         * A boxed Double, so it is null when the key is missing and unboxing it directly would
         * throw a NullPointerException. reminder_popup is a primitive and reads as 0 instead.
         */
        public Double exchange_rate;
        public int reminder_popup;

        public Double getExchange_rate() {
            return exchange_rate;
        }

        public int getReminder_popup() {
            return reminder_popup;
        }

        public void setExchange_rate(Double exchange_rate) {
            this.exchange_rate = exchange_rate;
        }

        public void setReminder_popup(int reminder_popup) {
            this.reminder_popup = reminder_popup;
        }
    }

    public static class UserBean implements Serializable{

        @SerializedName("user_id")
        public long userId;

        @SerializedName("nick_name")
        public String nickName;

        public String portrait;

        public String grade;

        /**
         * goldCoin and goldIngot are boxed Longs, unlike the primitive userId. An absent balance
         * therefore stays null rather than 0 and must be checked before unboxing.
         */
        @SerializedName("gold_coin")
        public Long goldCoin;

        @SerializedName("gold_ingot")
        public Long goldIngot;

        /**
         * Starts as an empty string so that a bean built without an openid key has a non-null
         * value. setOpenid can still store null, and getOpenid turns that back into an empty
         * string.
         */
        public String openid = "";

        @SerializedName("finish_new_task")
        public int finishNewTask;

        public boolean is_new;

        public int getFinishNewTask() {
            return finishNewTask;
        }

        public void setFinishNewTask(int finishNewTask) {
            this.finishNewTask = finishNewTask;
        }

        /**
         * Named isIs_new because the boolean field itself is called is_new.
         */
        public boolean isIs_new() {
            return is_new;
        }

        public void setIs_new(boolean is_new) {
            this.is_new = is_new;
        }

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getGrade() {
            return grade;
        }

        public Long getGoldCoin() {
            return goldCoin;
        }

        public Long getGoldIngot() {
            return goldIngot;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGoldCoin(Long goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setGoldIngot(Long goldIngot) {
            this.goldIngot = goldIngot;
        }

        public String getOpenid() {
            return openid == null ? "" : openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        /**
         * Prints userId and the Long balances in quotes as if they were strings, and leaves out
         * finishNewTask and is_new.
         */
        @Override
        public String toString() {
            return "UserBean{" +
                    "userId='" + userId + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", openid='" + openid + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", grade='" + grade + '\'' +
                    ", goldCoin='" + goldCoin + '\'' +
                    ", goldIngot='" + goldIngot + '\'' +
                    '}';
        }
    }

    /**
     * An inner class, not static like Conf and UserBean, so code that creates one by hand needs an
     * enclosing UserInfoBean instance. It has no toString override, so UserInfoBean.toString shows
     * only its class name and hash code.
     */
    public class Version implements Serializable {

        /**
         * isUpgrade and VersionData.isForce are boxed Integers, so they are null when missing and
         * compare by value only through equals or unboxing.
         */
        @SerializedName("is_upgrade")
        public Integer isUpgrade;
        @SerializedName("version_data")
        public VersionData versionData;


        public Integer getIsUpgrade() {
            return isUpgrade;
        }

        public VersionData getVersionData() {
            return versionData;
        }

        public void setIsUpgrade(Integer isUpgrade) {
            this.isUpgrade = isUpgrade;
        }

        public void setVersionData(VersionData versionData) {
            this.versionData = versionData;
        }

    }

    public class VersionData implements Serializable {
        @SerializedName("address")
        public String address;
        @SerializedName("illustrate")
        public String illustrate;
        @SerializedName("is_force")
        public Integer isForce;
        @SerializedName("ver_name")
        public String verName;

        public String getAddress() {
            return address;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public Integer getIsForce() {
            return isForce;
        }

        public String getVerName() {
            return verName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setIsForce(Integer isForce) {
            this.isForce = isForce;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }

    }

}
