/*
 * Groups welfare reward rules from one response into seven lists, one per category. Each list
 * holds WelFareBean entries that combine a name and detail text with a participationRule, an
 * AwardBean reward, an awardRule and a schedule value. Gson maps the key new through
 * @SerializedName because new is a Java keyword, and maps every other list by its field name.
 * Lists whose keys are missing stay null.
 */
package com.dorvilio.am.music.kyvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WelFareListBean implements Serializable {
    @SerializedName("new")
    public ArrayList<WelFareBean> newUser;
    public ArrayList<WelFareBean> voice;
    public ArrayList<WelFareBean> box;
    public ArrayList<WelFareBean> dailyIngot;
    public ArrayList<WelFareBean> moreSuccess;
    public ArrayList<WelFareBean> musicNew;
    public ArrayList<WelFareBean> voiceDaily;

    /**
     * Every getter returns the stored list itself, so any change a caller makes to that list also
     * changes this bean.
     */
    public ArrayList<WelFareBean> getBox() {
        return box;
    }

    public ArrayList<WelFareBean> getDailyIngot() {
        return dailyIngot;
    }

    public ArrayList<WelFareBean> getMoreSuccess() {
        return moreSuccess;
    }

    public ArrayList<WelFareBean> getMusicNew() {
        return musicNew;
    }

    public ArrayList<WelFareBean> getNewUser() {
        return newUser;
    }

    public ArrayList<WelFareBean> getVoice() {
        return voice;
    }

    public ArrayList<WelFareBean> getVoiceDaily() {
        return voiceDaily;
    }

    public void setBox(ArrayList<WelFareBean> box) {
        this.box = box;
    }

    public void setDailyIngot(ArrayList<WelFareBean> dailyIngot) {
        this.dailyIngot = dailyIngot;
    }

    public void setMoreSuccess(ArrayList<WelFareBean> moreSuccess) {
        this.moreSuccess = moreSuccess;
    }

    public void setMusicNew(ArrayList<WelFareBean> musicNew) {
        this.musicNew = musicNew;
    }

    public void setNewUser(ArrayList<WelFareBean> newUser) {
        this.newUser = newUser;
    }

    public void setVoice(ArrayList<WelFareBean> voice) {
        this.voice = voice;
    }

    public void setVoiceDaily(ArrayList<WelFareBean> voiceDaily) {
        this.voiceDaily = voiceDaily;
    }




    /**
     * Prints only newUser, box and dailyIngot, the last under the label daily, so the other four
     * lists never show in logs.
     */
    @Override
    public String toString() {
        return "WelFareListBean{" +
                "newUser=" + newUser +
                ", box=" + box+
                ", daily=" + dailyIngot +
                '}';
    }

    /**
     * One reward rule entry. award reuses AwardBean, whose gold_coin and gold_ingot keys are
     * renamed there, while the other keys here, such as rule_id, match the field names.
     */
    public static class WelFareBean implements Serializable{
        public String rule_id;
        public String name;
        public String detail;
        public participationRule participation_rule;
        public AwardBean award;
        public awardRule award_rule;
        /**
         * schedule is a primitive int and reads as 0 when the key is missing.
         */
        public int schedule;
        public String display;

        public AwardBean getAward() {
            return award;
        }

        public awardRule getAward_rule() {
            return award_rule;
        }

        public String getDetail() {
            return detail;
        }

        public String getDisplay() {
            return display;
        }

        public String getName() {
            return name;
        }

        public participationRule getParticipation_rule() {
            return participation_rule;
        }

        public String getRule_id() {
            return rule_id;
        }

        public int getSchedule() {
            return schedule;
        }

        public void setAward(AwardBean award) {
            this.award = award;
        }

        public void setAward_rule(awardRule award_rule) {
            this.award_rule = award_rule;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParticipation_rule(participationRule participation_rule) {
            this.participation_rule = participation_rule;
        }

        public void setRule_id(String rule_id) {
            this.rule_id = rule_id;
        }

        public void setSchedule(int schedule) {
            this.schedule = schedule;
        }

        /**
         * Leaves out display; the nested rule and award objects print through their own toString
         * methods.
         */
        @Override
        public String toString() {
            return "WelFareBean{" +
                    "rule_id='" + rule_id + '\'' +
                    ", name='" + name + '\'' +
                    ", detail='" + detail + '\'' +
                    ", participation_rule=" + participation_rule +
                    ", award=" + award +
                    ", award_rule=" + award_rule +
                    ", schedule=" + schedule +
                    '}';
        }
    }

    public static class participationRule implements Serializable{
        public String finishNew;
        /**
         * A primitive, so a missing limit reads as 0, while finishNew stays null.
         */
        public int limit;

        public String getFinishNew() {
            return finishNew;
        }

        public int getLimit() {
            return limit;
        }

        public void setFinishNew(String finishNew) {
            this.finishNew = finishNew;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        @Override
        public String toString() {
            return "participationRule{" +
                    "finishNew='" + finishNew + '\'' +
                    ", limit=" + limit +
                    '}';
        }
    }

    public static class awardRule implements Serializable{
        /**
         * A boxed Long, null when absent. The toString below prints it in quotes, so a missing
         * value shows as 'null'.
         */
        public Long time;

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "awardRule{" +
                    "time='" + time + '\'' +
                    '}';
        }
    }


}
