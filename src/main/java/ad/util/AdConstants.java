/*
 * Shared string and integer constants for the ad code: config keys, placement type names, small
 * numeric state, scene, level, style and kind values, credential key names and ad network names.
 * It holds no state and no behaviour.
 */
package ad.util;

public class AdConstants {
    /**
     * Keys and source names are plain strings, so any lookup or comparison against them must match
     * the exact spelling and case.
     */
    public static final String YUMI_SOURCE = "yumi";
    public static final String CODE_KEY = "code";
    public static final String WBAD_FILES_KEY = "wbADFiles";
    public static final String AD_PARAM_KEY = "adparam";

    /**
     * Placement type names; the values differ only in spelling, for example "banner" and
     * "banner50".
     */
    public static final String BANNER_TYPE = "banner";
    public static final String BANNER50_TYPE = "banner50";
    public static final String PLAQUE_TYPE = "plaque";
    public static final String MSG_TYPE = "msg";

    public static final String WALL_TYPE = "wall";


    public static final String SPLASH_TYPE = "splash";
    public static final String VIDEO_TYPE = "video";

    /**
     * These numbers carry no meaning beyond their value, and several share one: STATE_ONE,
     * SCENE_ONE, KIND_ONE and LEVEL_ONE are all 1, so a value alone cannot tell which group it
     * came from.
     */
    public static final int STATE_ONE = 1;
    public static final int STATE_ZERO = 0;
    public static final int STATE_TWO = 2;
    public static final int SCENE_TWO = 2;
    public static final int SCENE_ONE = 1;
    public static final int SCENE_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int STYLE_ZERO = 0;
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_ONE = 1;

    public static final String APP_ID_KEY = "appid";
    public static final String APP_KEY_NAME = "appkey";
    public static final String ADVIEW_NAME = "adview";

    /**
     * Network names mix cases, for example "AdsMogo" beside "baidu", so a case-sensitive equals
     * against them needs the exact form given here.
     */
    public static final String ADS_MOGO_NAME = "AdsMogo";
    public static final String ALI_NAME = "ali";
    public static final String ANZHI_NAME = "anzhi";
    public static final String APPLOVIN_NAME = "AppLovin";
    public static final String BAIDU_NAME = "baidu";


    public static final String DOMOB_NAME = "domob";
    public static final String DIANVIEW_NAME = "DianView";

    public static final String FACEBOOK_NAME = "facebook";

    public static final String FYBER_NAME = "Fyber";

    public static final String GDT_NAME = "gdt";
    public static final String GDT_NATIVE_NAME = "gdtNative";
    public static final String GIONEE_NAME = "gionee";

    public static final String ADMOB_NAME = "Admob";
    public static final String ADMOB_NATIVE_NAME = "AdmobNative";

    public static final String INMOBI_NAME = "inmobi";

    public static final String MEIZU_NAME = "meizu";
    public static final String MIAD_NAME = "MiAd";

    public static final String OPPO_NAME = "OPPO";

    public static final String PINGCOO_NAME = "pingcoo";

    public static final String UNITY_NAME = "unity";
    public static final String QPAY_NAME = "Qpay";


    public static final String VUNGLE_NAME = "vungle";
    public static final String YYB_NAME = "yyb";

}
