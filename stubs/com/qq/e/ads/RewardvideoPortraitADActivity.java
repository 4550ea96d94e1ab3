// Stand-in for GDT (Tencent ad SDK) com.qq.e.ads.RewardvideoPortraitADActivity: the SDK's own
// reward video activity (the app only tells it apart from its own activities).
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {
}
