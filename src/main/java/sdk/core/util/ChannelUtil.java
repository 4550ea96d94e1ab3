/*
 * Resolves the distribution channel name. It tries the HumeSDK channel first, then a cached value,
 * then the channel read from the APK. It returns EE_DEFAUL when all of these are empty or any step
 * throws.
 */
package sdk.core.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;

import sdk.core.SdkLauncher;
import support.meta.apk.channel.ChannelReader;

public class ChannelUtil {

    public static String getChannel() {
        try {
            Application app = SdkLauncher.application;
            String channel = HumeSDK.getChannel(app);
            if (TextUtils.isEmpty(channel)) {
                SharedPreferences pref = SdkLauncher.application.getSharedPreferences("", Context.MODE_PRIVATE);
                channel = pref.getString("EE_CHID", "");
                if (TextUtils.isEmpty(channel)) {
                    // The APK-read channel is cached under EE_CHID, so later calls skip reading
                    // the package. The Hume result is not cached and is queried on every call.
                    channel = ChannelReader.readChannel(SdkLauncher.application);
                    if (!TextUtils.isEmpty(channel)) {
                        pref.edit().putString("EE_CHID", channel).commit();
                    }
                }
            }
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (Exception e) {
        }
        return "EE_DEFAUL";
    }

}
