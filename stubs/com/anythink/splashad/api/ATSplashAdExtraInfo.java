// Stand-in for AnyThink (TopOn) SDK com.anythink.splashad.api.ATSplashAdExtraInfo: how a splash
// ad was dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
