// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api) AppActivity: the SDK's own ad activity
// (the app only tells it apart from its own activities).
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
}
