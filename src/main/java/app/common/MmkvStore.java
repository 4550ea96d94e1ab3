/*
 * Static facade over the default MMKV store that holds user, login, status-toggle, SDK and counter
 * values. Within this class the mmkv field is assigned only by the constructor, so getInstance()
 * must run before any static accessor. The typed put and get helpers underlie the named setters
 * and getters. Reads fall back to false, 0, "" or an empty set when a key is absent. Two decision
 * helpers add logic: isKsSdk combines a stored type, the channel and an in-memory override, and
 * the daily-count pair keeps a "stamp,count" string that resets each calendar day.
 */
package app.common;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import app.config3.GlobalConfig;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class MmkvStore {
    public static final String KEY_WX_LOGIN_FLAG = "wx_login_flag";
    public static final String KEY_LOG_OUT = "LOG_OUT";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_FINISH_NEW_USER_TASK = "isFinishNewUSerTask";
    public static final String KEY_IS_FIRST_LAUNCH = "is_first_launch";
    public static final String KEY_IS_FIRST_NEW_USER_DIALOG = "is_first_new_user_dialog";
    public static final String KEY_IS_FIRST_SONG = "is_first_song";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_BLACK_BOX = "black_box";
    public static final String KEY_RECOMMEND = "recommend";
    public static final String KEY_ACCOUNT_ALARMED = "account_alarmed";
    public static final String KEY_SDK_TYPE = "sdk_type";
    public static final String KEY_UPGRADE_URL = "upgrade_url";
    public static final String KEY_IS_NEW_USER = "is_new_user";
    public static final String KEY_UPGRADE_DESC = "upgrade_desc";
    public static final String KEY_VIDEO_PLAY_TIME = "video_play_time";
    @NotNull
    public static final String KEY_VIDEO_PLAY_END_TIME = "video_play_endtime";
    public static final String KEY_FOREGROUND_TIME = "foreground_time";
    public static final String KEY_FOREGROUND_TIME_END = "foreground_time_endtime";
    public static final String KEY_TIME_DIFF = "time_diff";
    public static final String KEY_TIME_SERVER = "time_server";
    public static final String KEY_IS_AGREE_PERMISSION = "is_agree_premiss";
    public static final String KEY_PHONE_HEIGHT = "phone_height";
    public static final String KEY_HOME_STATUS = "home_status";
    public static final String KEY_TASK_STATUS = "task_status";
    public static final String KEY_PUNCH_IN_STATUS = "punchIn_status";
    public static final String KEY_CASHOUT_STATUS = "cashout_status";
    public static final String KEY_NOVEL_STATUS = "novel_status";
    public static final String KEY_XXSDK_BUS_OPEN = "xxsdk_bus_open";
    public static final String KEY_IS_SHOW_AD_APP = "isShowAdAPP";
    public static final String KEY_SIGN_TIME = "sign_time";
    public static final String KEY_WITHDRAW_SMALL_GOLD = "withdrwa_small_gold";
    public static final String KEY_WITHDRAW_PRO_TEXT = "withdraw_pro_text";
    /**
     * In-memory only and never persisted, so it starts at "ks" again in each process.
     */
    public static String sdkTypeOverride = "ks";
    public static MMKV mmkv;
    public static MmkvStore instance;
    /**
     * Plain mutable statics used as MMKV keys by the reward-count helpers.
     */
    public static String rewardAdNumKey = "rawardad_num";
    public static String ingRewardNumKey = "ing_reward_num";
    public static String danmuInfoKey = "danmu_info_str";

    /**
     * Assigns the static mmkv handle that every static method uses.
     */
    public MmkvStore() {
        mmkv = MMKV.defaultMMKV();
    }

    public static boolean isKeyEmpty(String key) {
        // True both for a missing key and for a stored empty string, because getString defaults to
        // "".
        boolean empty = TextUtils.isEmpty(getString(key));
        return empty;
    }

    public static boolean isWxLoggedIn() {
        // The containsKey check comes first, so an absent flag and an empty flag both count as
        // logged out.
        if (mmkv.containsKey(KEY_WX_LOGIN_FLAG)) {
            String s = mmkv.decodeString(KEY_WX_LOGIN_FLAG, "");
            return !s.isEmpty();
        }
        return false;
    }

    public static String getWithdrawSmallGold() {
        return getString(KEY_WITHDRAW_SMALL_GOLD);
    }

    public static void setWithdrawSmallGold(String gold) {
        put(KEY_WITHDRAW_SMALL_GOLD, gold);
    }

    public static int getSignState() {
        String signTime = getString(KEY_SIGN_TIME);
        // Only the exact string "0" gives 0. An absent value or any other value, such as "1" or
        // "20", gives 1.
        if (TextUtils.isEmpty(signTime)) {
            return 1;
        } else {
            if (signTime.equals("0")) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public static void setSignTime(int time) {
        // The int is stored as its decimal text, so setSignTime(0) yields "0", which is what
        // getSignState tests.
        put(KEY_SIGN_TIME, time + "");
    }

    public static void setWxLoginFlag(String value) {
        put(KEY_WX_LOGIN_FLAG, value);
    }

    public static void setXxsdkBusOpen(boolean isOpen) {
        put(KEY_XXSDK_BUS_OPEN, isOpen);
    }

    public static boolean isXxsdkBusOpen() {
        return getBoolean(KEY_XXSDK_BUS_OPEN);
    }

    public static void setHomeStatus(Boolean status) {
        put(KEY_HOME_STATUS, status);
    }

    public static boolean isHomeStatusOn() {
        return getBoolean(KEY_HOME_STATUS);
    }

    public static void setCashoutStatus(Boolean status) {
        put(KEY_CASHOUT_STATUS, status);
    }

    public static boolean isCashoutStatusOn() {
        return getBoolean(KEY_CASHOUT_STATUS);
    }

    public static void setNovelStatus(Boolean status) {
        put(KEY_NOVEL_STATUS, status);
    }

    public static boolean isNovelStatusOn() {
        return getBoolean(KEY_NOVEL_STATUS);
    }

    public static void setPunchInStatus(Boolean status) {
        put(KEY_PUNCH_IN_STATUS, status);
    }

    public static boolean isPunchInStatusOn() {
        return getBoolean(KEY_PUNCH_IN_STATUS);
    }

    public static void setTaskStatus(Boolean status) {
        put(KEY_TASK_STATUS, status);
    }

    public static boolean isTaskStatusOn() {
        return getBoolean(KEY_TASK_STATUS);
    }

    public static void setSdkTypeOverride(String type) {
        // Affects isSdkTypeKs and therefore isKsSdk whenever no SDK type is stored.
        sdkTypeOverride = type;
    }

    public static boolean isSdkTypeKs() {
        if (sdkTypeOverride.equals("ks")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A stored KEY_SDK_TYPE wins: "ks" gives true and any other non-empty value gives false.
     * Without it the decision falls to the channel number. An empty channel gives false.
     */
    public static boolean isKsSdk() {
        boolean isKsSdk = false;
        String sdkType = getString(KEY_SDK_TYPE);
        if (!TextUtils.isEmpty(sdkType)) {
            isKsSdk = sdkType.equals("ks");
        } else {
            String channel = GlobalConfig.channel;
            if (!TextUtils.isEmpty(channel)) {
                try {
                    int channelInt = Integer.parseInt(channel);
                    // Channels 6 and 7 use the override. Other channels below 100 go by parity:
                    // channel "4" gives true and "5" gives false.
                    if (channelInt < 100) {
                        if (channelInt == 6 || channelInt == 7) {
                            isKsSdk = isSdkTypeKs();
                        } else {
                            isKsSdk = (channelInt % 2 == 0);
                        }
                    } else {
                        // Channels of 100 or more, such as "120", use the override.
                        isKsSdk = isSdkTypeKs();
                    }
                } catch (Exception e) {
                    Log.e("SPUtils_Exception==", e + "");
                    // A channel that is not an integer, such as "abc", is logged and falls back to
                    // the override.
                    isKsSdk = isSdkTypeKs();
                }
            }
        }
        return isKsSdk;
    }

    public static void setPhoneHeight(int height) {
        put(KEY_PHONE_HEIGHT, height);
    }

    public static int getPhoneHeight() {
        return getInt(KEY_PHONE_HEIGHT);
    }

    public static long getUserId() {
        return getLong(KEY_USER_ID);
    }

    public static void setAgreePermission(boolean b) {
        put(KEY_IS_AGREE_PERMISSION, b);
    }

    public static boolean isAgreePermission() {
        return getBoolean(KEY_IS_AGREE_PERMISSION);
    }

    public static void setRewardAdNum(int num) {
        put(rewardAdNumKey, num);
    }

    public static int getRewardAdNum() {
        return getInt(rewardAdNumKey);
    }

    public static void setIngRewardNum(int num) {
        put(ingRewardNumKey, num);
    }

    public static int getRemainingRewardNum() {
        // Clamped at zero: with 5 rewards allowed and 7 in progress, this returns 0, not -2.
        return Math.max(getRewardAdNum() - getIngRewardNum(), 0);
    }

    public static int getIngRewardNum() {
        return getInt(ingRewardNumKey);
    }

    /**
     * The value format is "<epochMillis>,<count>". Each call stamps the current time and adds one
     * to the stored count, or restarts it at one when the previous stamp is from an earlier day.
     */
    public static void incrementDailyCount(@NotNull String str) {
        String string = mmkv.getString(str, "");
        if ("".equals(string)) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            mmkv.encode(str, timeInMillis + ",1");
        } else {
            // Throws if a non-empty stored value has no comma, a non-numeric stamp or, on the same
            // day, a non-integer count.
            String[] split = string.split(",");
            // Example: a stored "<today's millis>,3" becomes "<now>,4", while a stamp from
            // yesterday becomes "<now>,1".
            int count = isToday(Long.parseLong(split[0])) ? Integer.parseInt(split[1]) + 1 : 1;
            mmkv.encode(str, Calendar.getInstance().getTimeInMillis() + "," + count);
        }
    }

    public static boolean isCountReachedToday(@NotNull String str, int i) {
        if (mmkv.containsKey(str)) {
            String string = mmkv.getString(str, "");
            // A value without a comma is treated as not reached rather than parsed.
            if (string.contains(",")) {
                String[] split = string.split(",");
                // A count stamped on an earlier day gives false.
                if (isToday(Long.parseLong(split[0]))) {
                    // Example: with a stored count of 3 stamped today, a threshold of 3 gives true
                    // and a threshold of 4 gives false.
                    return Integer.parseInt(split[1]) >= i;
                }
            }
            return false;
        }
        return false;
    }

    /** Whether the stamp falls on today's date, in the default time zone. */
    private static boolean isToday(long stampMillis) {
        Calendar stamped = Calendar.getInstance();
        stamped.setTimeInMillis(stampMillis);
        Calendar today = Calendar.getInstance();
        // Compares calendar fields rather than a 24-hour gap, so 23:59 and 00:01 the next morning
        // count as different days.
        return today.get(Calendar.YEAR) == stamped.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == stamped.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == stamped.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Double-checked creation under the class lock. The first call triggers MMKV.defaultMMKV()
     * through the constructor.
     */
    public static MmkvStore getInstance() {

        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
        }

        return instance;
    }


    public static boolean isLoggedOut() {
        // True only when the stored value is the literal text "LOG_OUT". A missing key reads as ""
        // and gives false.
        return getString(KEY_LOG_OUT).equals(KEY_LOG_OUT);
    }

    public static void setBlackBox(String blackBox) {
        put(KEY_BLACK_BOX, blackBox);
    }

    public static String getBlackBox() {
        return getString(KEY_BLACK_BOX);
    }

    public static String getDeviceId() {
        return getString(KEY_DEVICE_ID);
    }

    public static void setSdkType(String type) {
        put(KEY_SDK_TYPE, type);
    }

    public static void clearAll() {
        mmkv.clearAll();
    }

    public static void removeKey(String key) {
        mmkv.removeValueForKey(key);
    }

    public static boolean containsKey(String key) {
        return mmkv.containsKey(key);
    }

    /**
     * Dispatches on the runtime type to the matching MMKV encode overload. Unlisted types are
     * stored as their toString() text, so they come back only through getString. The value must be
     * non-null, because null skips every instanceof and reaches value.toString().
     */
    public static void put(String key, Object value) {
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            mmkv.encode(key, (byte[]) value);
        } else {
            mmkv.encode(key, value.toString());
        }
    }

    /**
     * The numeric and boolean getters default to false or 0, so an absent key cannot be told apart
     * from a stored false or zero.
     */
    public static Boolean getBoolean(String key) {
        return mmkv.decodeBool(key, false);
    }

    public static byte[] getBytes(String key) {
        return mmkv.decodeBytes(key);
    }

    public static Double getDouble(String key) {
        return mmkv.decodeDouble(key, 0);
    }

    public static Float getFloat(String key) {
        return mmkv.decodeFloat(key, 0);
    }

    public static Integer getInt(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public static Long getLong(String key) {
        return mmkv.decodeLong(key, 0);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }

    public static String getString(String key) {
        return mmkv.decodeString(key, "");
    }

    public static Set<String> getStringSet(String key) {
        // An absent key returns an empty set rather than null.
        return mmkv.decodeStringSet(key, Collections.<String>emptySet());
    }

    public static void putParcelable(String key, Parcelable value) {
        mmkv.encode(key, value);
    }

    public static void putStringSet(String key, Set<String> value) {
        mmkv.encode(key, value);
    }
}
