package com.dorvilio.am.music.kyvideo

import android.app.Application
import android.content.Context
import ad.verity.LaunchInitializer
import app.activity.ActivityResolver
import app.common.AppContext
import app.common.MmkvStore
import app.lifecycle.ActivityLifecycleHandler
import app.net.api.ApiSignInterceptor
import com.tencent.mmkv.MMKV
import interceptor.InterceptorHolder

/**
 * The manifest's application. Sets up, before any activity: the app context holder, the MMKV
 * store, the request signer, the activity tracker, and the shared gold-icon positions and video
 * proxy.
 */
class TheApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        AppContext.init(this)
        MMKV.initialize(this)
        MmkvStore.getInstance()
        // Every request of the app's clients is signed (and its body encrypted) by this one.
        InterceptorHolder.setInterceptor(ApiSignInterceptor())
        ActivityResolver.init(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
        // The SDK start-up chain; it waits until the first launch is past the privacy step.
        LaunchInitializer.init(this)
    }

    companion object holder {
        private lateinit var app: TheApplication

        /**
         * Screen positions of the gold icons on each page, by page slot (0 home, 1 task, 2
         * clock-in), where reward animations fly to.
         */
        private val locationMap: MutableMap<Int, IntArray> = HashMap()

        private val proxyProvider = VideoProxy.Provider()

        @JvmStatic
        fun getApp(): TheApplication = app

        @JvmStatic
        fun getContext(): Context = app

        /** The application as a context, for Kotlin callers that read it as a property. */
        val context: Context
            @JvmStatic @JvmName("context") get() = app

        fun getAppContext(): Context = app

        @JvmStatic
        fun getLocationMap(): MutableMap<Int, IntArray> = locationMap

        @JvmStatic
        fun goldLocations(): MutableMap<Int, IntArray> = locationMap

        fun goldLocationMap(): MutableMap<Int, IntArray> = locationMap

        @JvmStatic
        fun getProxyProvider(): VideoProxy.Provider = proxyProvider
    }
}
