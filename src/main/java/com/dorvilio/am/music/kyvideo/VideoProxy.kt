package com.dorvilio.am.music.kyvideo

import android.content.Context

/**
 * The video cache proxy the song list plays through. No served library caches here, so it passes
 * every URL through unchanged and preloads nothing: videos stream from their own URLs.
 */
class VideoProxy {
    /** The URL to hand the player for [url]. */
    fun getProxyUrl(url: String?): String? = url

    /** Starts caching the first [percent] of [url] ahead of play. */
    fun preload(url: String?, percent: Int) {
    }

    /** One proxy per process, made on first use. */
    class Provider {
        private var proxy: VideoProxy? = null

        @Synchronized
        fun get(context: Context?): VideoProxy = proxy ?: VideoProxy().also { proxy = it }
    }
}
