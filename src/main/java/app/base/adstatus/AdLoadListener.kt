package app.base.adstatus

/**
 * Follows one ad from the moment its load is started until its flow is over. A splash ad also
 * uses it as its timeout: started with the load, cancelled once the ad can be shown.
 */
interface AdLoadListener {
    fun start()

    fun cancel()

    /**
     * The ad's flow ended without a show: nothing to show it on, or its load failed.
     */
    fun onFinish()

    /**
     * A reward video's flow ended: closed, or it could not play.
     */
    fun onFinished()
}
