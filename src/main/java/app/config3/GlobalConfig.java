package app.config3;

/**
 * TEMPORARY (net): the smallest GlobalConfig the network layer reads, until core's lands. Keep core's.
 */
public class GlobalConfig {
    public static String channel = "";
    public static String currentRewardAdId = "";
    public static boolean lianyunFlag = false;
}
