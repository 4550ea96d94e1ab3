package app.base.adstatus

import app.core.base.ads.listener.SplashListener

/**
 * What a splash ad is handed: its show and finish events, and the load listener that times it.
 */
interface SplashAdListener : SplashListener, AdLoadListener
