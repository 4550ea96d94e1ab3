package app.ads.init

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.util.ConfigUtils
import app.common.MmkvStore
import app.net.api.TaskViewModel

/**
 * The ad config at start: fetched from the server (ad/configuration, or ad/uconfiguration for the
 * union build, TaskViewModel.fetchAdConfig) and applied with ConfigUtils (placements, tab
 * switches, timers, SDK ids). When the server fails, or sends no usable config, the config saved
 * last time is applied, and without one the bundled asset config.json. onDone runs once after.
 */
object AdConfigLoader {

    fun load(activity: FragmentActivity, onDone: (() -> Unit)? = null) {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        var applied = false
        ViewModelProvider(activity)[TaskViewModel::class.java].fetchAdConfig(params).observeState(activity) {
            onSuccess { bean ->
                // The ad type and the report interval, where HomeFragment and VideoFragment read them.
                bean.sdk_type?.let { MmkvStore.setSdkType(it) }
                MmkvStore.setSignTime(bean.sign_time)
                val config = bean.adData
                if (config != null) {
                    ConfigUtils.saveConfig(config) { applied = true }
                }
            }
            onComplete {
                if (!applied) {
                    ConfigUtils.parseConfigJson(ConfigUtils.loadConfigJson(activity), null)
                }
                onDone?.invoke()
            }
        }
    }
}
