package app.net

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.common.MmkvStore
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.GameServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

/**
 * One stand-in server per Robolectric sandbox, started on a free port before any stack picks its
 * base URL (ApiService and MusicApi fix theirs once), and the helpers the network tests share.
 */
object LocalServer {
    val server: GameServer by lazy {
        GameServer.start(0).also { System.setProperty(NetBuildConfig.SERVER_URL_PROPERTY, it.mockUrl()) }
    }

    private val ids = AtomicLong(70001)

    /** A fresh user, stored as the app's signed-in user. */
    fun newUser(): Long {
        server
        // What the app does at start: MMKV, then the store over it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvStore.getInstance()
        val id = ids.getAndIncrement()
        MmkvStore.put(MmkvStore.KEY_USER_ID, id)
        return id
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads), the
     * app's clock moving on as the wait goes.
     */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** A lifecycle owner that stays resumed, for observing the app's live data. */
    class ResumedOwner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }
}
