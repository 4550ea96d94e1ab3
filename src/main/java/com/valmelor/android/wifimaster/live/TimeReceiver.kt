package com.valmelor.android.wifimaster.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import app.activity.ActivityResolver
import app.config3.GlobalConfig

/**
 * The app's timer scenes. The short timer asks for the three turn_time scenes once each, after the
 * delays in GlobalConfig; the minute tick asks for interval_ad every intervalMinutes minutes while
 * the screen is on. A zero or negative delay or interval asks for nothing.
 */
class TimeReceiver : BroadcastReceiver() {

    companion object {
        const val TURN_TIME_ONE = "turn_time_one"
        const val TURN_TIME_TWO = "turn_time_two"
        const val TURN_TIME_THREE = "turn_time_three"
        const val INTERVAL_AD = "interval_ad"

        private val receiver: TimeReceiver by lazy { TimeReceiver() }

        /**
         * The companion under the name the config code uses.
         */
        @JvmField
        val holder = this

        fun getInstance(): TimeReceiver = receiver
    }

    private val handler = Handler(Looper.getMainLooper())
    private var registered = false
    private var screenOn = true
    private var minutes = 0
    var intervalMinutes = 0
        private set

    fun setIntervalMinutes(minutes: Int) {
        intervalMinutes = minutes
    }

    /**
     * Registers once for the minute tick and the screen on/off broadcasts.
     */
    fun registerScreenActions(context: Context) {
        if (registered) return
        registered = true
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        context.applicationContext.registerReceiver(this, filter)
    }

    fun startShortTimer(context: Context) {
        schedule(GlobalConfig.turnTimeOneMs, TURN_TIME_ONE)
        schedule(GlobalConfig.turnTimeTwoMs, TURN_TIME_TWO)
        schedule(GlobalConfig.turnTimeThreeMs, TURN_TIME_THREE)
    }

    private fun schedule(delayMs: Long, scene: String) {
        if (delayMs <= 0) return
        handler.postDelayed({ route(scene) }, delayMs)
    }

    private fun route(scene: String) {
        ActivityResolver.getNavigator()?.onAction(scene)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> screenOn = true
            Intent.ACTION_SCREEN_OFF -> screenOn = false
            Intent.ACTION_TIME_TICK -> {
                if (!screenOn || intervalMinutes <= 0) return
                minutes++
                if (minutes >= intervalMinutes) {
                    minutes = 0
                    route(INTERVAL_AD)
                }
            }
        }
    }
}
