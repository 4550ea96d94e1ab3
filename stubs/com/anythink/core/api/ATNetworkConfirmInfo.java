// Stand-in for AnyThink (TopOn) SDK com.anythink.core.api.ATNetworkConfirmInfo: base of a
// network's download-confirm info.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
