/*
 * Holds a reward payload parsed with Gson. The JSON keys gold_coin and gold_ingot each become a
 * GoldCoin, which holds a list of integers and a type string. The toString methods nest, so
 * printing an AwardBean shows both inner values.
 */
package com.dorvilio.am.music.kyvideo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AwardBean implements Serializable {

    @SerializedName("gold_coin")
    public GoldCoin goldCoin;
    @SerializedName("gold_ingot")
    public GoldCoin goldIngot;

    public GoldCoin getGoldCoin() {
        return goldCoin;
    }

    public GoldCoin getGoldIngot() {
        return goldIngot;
    }

    public void setGoldCoin(GoldCoin goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setGoldIngot(GoldCoin goldIngot) {
        this.goldIngot = goldIngot;
    }

    @Override
    public String toString() {
        return "AwardBean{" +
                "goldCoin=" + goldCoin +
                ", goldIngot=" + goldIngot +
                '}';
    }

    /**
     * Used for both reward kinds. num stays null when its JSON key is absent, so callers must
     * check it before reading the list.
     */
    public static class GoldCoin implements Serializable {
        public ArrayList<Integer> num;
        public String type;

        public ArrayList<Integer> getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public void setNum(ArrayList<Integer> num) {
            this.num = num;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "GoldCoin{" +
                    "num=" + num +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
