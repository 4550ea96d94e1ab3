// Stand-in for the ByteDance content (DP) SDK's widget (com.bytedance.sdk.dp.IDPWidget): a feed
// the app hosts through its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
