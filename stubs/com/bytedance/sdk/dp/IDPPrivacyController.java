// Stand-in for the ByteDance content (DP) SDK's privacy switches
// (com.bytedance.sdk.dp.IDPPrivacyController): the app overrides them to deny device identifiers.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }
}
