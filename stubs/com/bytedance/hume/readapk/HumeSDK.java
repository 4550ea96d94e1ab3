// Stand-in for ByteDance's HumeSDK APK channel reader (com.bytedance.hume.readapk.HumeSDK): it
// reads the channel written into the installed APK's signing block. The app runs here without an
// installed APK, so there is no channel to read and it answers "".
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
