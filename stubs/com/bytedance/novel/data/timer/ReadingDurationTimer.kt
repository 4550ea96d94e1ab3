// Stand-in for the ByteDance novel SDK (content SDK, not served by a registry):
// the reading-time counter: milliseconds the reader page was on screen, counted by the
// stand-in reader (NovelReaderView).
package com.bytedance.novel.data.timer

import android.os.SystemClock

object ReadingDurationTimer {
    private var counted = 0L
    private var startedAt = -1L

    val readingDuration: Long
        get() = counted + if (startedAt < 0) 0 else SystemClock.elapsedRealtime() - startedAt

    internal fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    internal fun stop() {
        if (startedAt >= 0) {
            counted += SystemClock.elapsedRealtime() - startedAt
            startedAt = -1L
        }
    }
}
