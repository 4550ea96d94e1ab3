/*
 * Base fragment giving subclasses shared helpers: ad loading into a container, a one-second
 * repeat-tap check, a reused loading dialog and tab switching through the host activity. showAd
 * builds ad parameters from the host activity, key and container, then ties the ad scope to this
 * fragment's lifecycle before loading. One dialog instance, held in progressDialog, is shared by
 * the show and dismiss helpers.
 */
package ads.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import app.ads.scope.callback.AdScopeListener
import ad.params.OutAdParams
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope

abstract class BaseAdFragment : Fragment() {

    var progressDialog: LoadingDialog? = null
    /**
     * Time of the previous isRepeatClick call; starting at 0 makes the first call return false.
     */
    private var lastClickTime: Long = 0
    private val minClickInterval: Int = 1000

    /**
     * Adds the scope as an observer of this fragment's lifecycle so it receives lifecycle events;
     * a null scope is passed through unregistered.
     */
    private fun toModifyAdScope(adScope: AdScope?): AdScope? {
        if (adScope != null) {
            this.lifecycle.addObserver(adScope)
        }
        return adScope
    }

    /**
     * 返回 true，表示重复点击，false 表示不重复点击
     */
    fun isRepeatClick(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val isFastDoubleClick = (currentTimeMillis - this.lastClickTime) < minClickInterval
        // Updated on every call, even a repeat, so the window restarts each time: calls at 5000,
        // 5500 and 6200 give false, true, true, because 6200 − 5500 = 700 < 1000.
        this.lastClickTime = currentTimeMillis
        return isFastDoubleClick
    }

    fun showAd(adView: ViewGroup, adKey: String, adListener: AdScopeListener?) {
        val adScope = AutoConfigAdViewScope()
        val params = OutAdParams()
        params.activity = (requireActivity() as AppCompatActivity)
        params.adKey = (adKey)
        params.container = (adView)
        // The scope is new and non-null here, so the non-null assertion below cannot fail.
        val registeredScope = toModifyAdScope(adScope)
        registeredScope!!.loadAd(params, adListener)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun showLoadingDialog() {
        if (activity != null) {
            // Created once, then reused by later calls; nothing happens while the fragment is
            // detached.
            if (this.progressDialog == null) {
                this.progressDialog = LoadingDialog(requireActivity(), R.style.dialog)
            }
            if (this.progressDialog != null) {
                this.progressDialog!!.show()
            }
        }

    }

    fun navigateToTab(tabPos: Int) {
        (activity as MainActivity).selectTab(tabPos)
    }

    fun dismissLoadingDialog() {
        if (activity != null) {
            if (this.progressDialog == null) {
                this.progressDialog = LoadingDialog(requireActivity(), R.style.dialog)
            }
            if (this.progressDialog != null) {
                this.progressDialog!!.dismiss()
            }
        }

    }
}
