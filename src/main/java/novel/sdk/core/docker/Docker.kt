package novel.sdk.core.docker

import android.content.Context
import android.util.Log
import com.bytedance.novel.proguard.cq
import org.json.JSONObject

/**
 * What the host provides to the SDK: the application context, debug settings, the signed-in
 * user and the reporter of the SDK's events. getInstance returns the docker NovelRouter was
 * started with, or an empty one before that (no context, no user).
 */
open class Docker {
    var context: Context? = null
        internal set
    private val debugConfigs = HashMap<String, cq>()

    fun getDebugConfig(key: String): cq? = debugConfigs[key]

    fun saveDebugConfig(config: cq) {
        debugConfigs[config.a()] = config
    }

    /**
     * The signed-in user; null when the host signs in nobody.
     */
    open fun getUserInfo(): UserInfo? = null

    open fun getEventReporter(): EventReporter = EventReporter { event, args -> Log.i("NovelSdk", "$event $args") }

    /**
     * a() is the device id, b() the user id.
     */
    class UserInfo(private val deviceId: String, private val userId: String) {
        fun a(): String = deviceId
        fun b(): String = userId
    }

    fun interface EventReporter {
        fun report(event: String, args: JSONObject)
    }

    companion object {
        private var instance = Docker()

        @JvmStatic
        fun getInstance(): Docker = instance

        internal fun setInstance(docker: Docker) {
            instance = docker
        }
    }
}
