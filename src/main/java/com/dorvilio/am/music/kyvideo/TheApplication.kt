package com.dorvilio.am.music.kyvideo

import android.app.Application

/**
 * The manifest's application.
 */
class TheApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        private lateinit var app: TheApplication

        @JvmStatic
        fun getApp(): TheApplication = app
    }
}
