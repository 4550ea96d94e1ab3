// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api.proxy.app) FeedDownloadActivity: one of the SDK's own
// activities (the app only tells them apart from its own).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
