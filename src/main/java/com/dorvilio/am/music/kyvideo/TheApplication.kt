package com.dorvilio.am.music.kyvideo

import android.app.Application
import android.content.Context
import app.common.AppContext

/**
 * The manifest's application.
 */
class TheApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        AppContext.init(this)
    }

    companion object holder {
        private lateinit var app: TheApplication

        @JvmStatic
        fun getApp(): TheApplication = app

        @JvmStatic
        fun getContext(): Context = app

        /** The application as a context, for Kotlin callers that read it as a property. */
        val context: Context
            @JvmStatic @JvmName("context") get() = app

        fun getAppContext(): Context = app
    }
}
