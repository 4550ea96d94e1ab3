// Stand-in for Pangle (com.bytedance.sdk.openadsdk) stub.activity.Stub_Standard_Portrait_Activity:
// the SDK's own ad activity (the app only tells it apart from its own activities).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
