package app.base.adstatus

/**
 * Answer to a routed ad request (MAdBase.requestAd): whether the ad got ready, with the request's
 * route key.
 */
abstract class AdRouteCallback {
    fun onResult(isReady: Boolean, routeKey: String?) {
        onLoadFinish(isReady, routeKey)
    }

    abstract fun onLoadFinish(isReady: Boolean, routeKey: String?)
}
