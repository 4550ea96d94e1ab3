/*
 * Models a task list response as a list of Records, each giving one task's progress counters,
 * status, display text, an AwardBean reward and an AwardRule. No field carries @SerializedName, so
 * under Gson's default naming each JSON key must match the field name exactly, such as record_id
 * or finish_count. The classes only hold values: every field is public and also has a getter and
 * setter, and no method checks or derives a value.
 */
package com.dorvilio.am.music.kyvideo.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskListBean implements Serializable {


    /**
     * Null when the response has no records key; an empty JSON array gives an empty list instead.
     */
    public ArrayList<Records> records;
    public ArrayList<Records> getRecords() {
        return records;
    }
    public void setRecords(ArrayList<Records> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "TaskListBean{" +
                "records=" + records +
                '}';
    }

    public static class Records implements Serializable{

        public String record_id;
        public String task_id;
        public String task_name;
        /**
         * finish_count and total_count are primitives, so a missing key reads as 0 rather than
         * null.
         */
        public int finish_count;
        public int total_count;
        public int status;
        public String display;
        public AwardRule award_rule;

        public AwardBean getAward() {
            return award;
        }

        public void setAward(AwardBean award) {
            this.award = award;
        }

        /**
         * Declared below its accessors; this placement changes nothing for the getter and setter,
         * which reach it the same way.
         */
        public AwardBean award;


        public AwardRule getAward_rule() {
            return award_rule;
        }

        public void setAward_rule(AwardRule award_rule) {
            this.award_rule = award_rule;
        }



        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public int getFinish_count() {
            return finish_count;
        }

        public void setFinish_count(int finish_count) {
            this.finish_count = finish_count;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        /**
         * Omits display and award_rule, and prints the int counters inside single quotes, so the
         * log text does not match the JSON shape.
         */
        @Override
        public String toString() {
            return "Records{" +
                    "record_id='" + record_id + '\'' +
                    ", task_id='" + task_id + '\'' +
                    ", task_name='" + task_name + '\'' +
                    ", finish_count='" + finish_count + '\'' +
                    ", total_count='" + total_count + '\'' +
                    ", status='" + status + '\'' +
                    ", award=" + award +
                    '}';
        }


    }


    /**
     * Has no toString override, so printing it shows only the class name and hash code.
     */
    public static class AwardRule implements Serializable {
        public String active;
        public int count;
        public int limit;

        public String getActive() {
            return active;
        }

        public int getCount() {
            return count;
        }

        public int getLimit() {
            return limit;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }


}
