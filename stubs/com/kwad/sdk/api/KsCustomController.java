// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api) KsCustomController: what device data the app
// lets the SDK read.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadLocation() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }
}
