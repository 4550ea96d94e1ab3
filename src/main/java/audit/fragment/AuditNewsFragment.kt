/*
 * Hosts a web content view from the ad SDK inside a fragment. onCreateView inflates the layout,
 * creates the loading dialog and calls loadCpuAd. loadCpuAd shows the dialog, builds request
 * parameters with a random user ID and the app channel, creates a CpuAdView with a status
 * listener, requests data and adds the view to the content container. The listener dismisses the
 * dialog on a content impression or a load error. newInstance hands out one stored fragment, which
 * onDestroy clears.
 */
package audit.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.config3.GlobalConfig
import app.lock.shared.LockSharedViewModel
import app.ui.LoadingDialog
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.ralrobex.audit_ui_library.R
import java.util.UUID

class AuditNewsFragment: Fragment() {
    /**
     * Assigned only in loadCpuAd, so reading it before onCreateView has run throws.
     */
    lateinit var cpuView: CpuAdView
    /**
     * Created in onCreateView; until then showLoading and hideLoading do nothing because of the
     * safe calls.
     */
    private var presenter: LoadingDialog? = null
    /**
     * Points at the contentView of the latest inflated layout; the ad view is added to it.
     */
    var container: FrameLayout? = null;
    private var tag = "AuditNewsFragment";

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter = LoadingDialog();
        val view = inflater.inflate(R.layout.audit_fragment_news, container, false)
        this.container = view.findViewById(R.id.contentView);
        loadCpuAd()
        return view
    }

    @SuppressLint("LogNotTimber")
    private fun loadCpuAd() {
        showLoading();
        // 随机生成16位自定义用户ID
        val uuid = UUID.randomUUID().toString().replace("-","")
        // The 36-character UUID string loses its 4 hyphens to become 32 hex characters, and the
        // first 16 are kept, so each load sends a new ID.
        val customUserId = uuid.substring(0,16)
        val param = CPUWebAdRequestParam.Builder()
            .setCityIfLocalChannel("北京")
            .setCustomUserId(customUserId)
            .setSubChannelId(GlobalConfig.channel)
            .build()

        // Clicks and ad impressions are only logged. A content impression or loadDataError
        // dismisses the loading dialog that showLoading opened at the start of this method.
        cpuView = CpuAdView(requireActivity(),"YOUR_BAIDU_APP_ID", LockSharedViewModel.CHANNEL_ID, param, object : CpuAdView.CpuAdViewInternalStatusListener {
            override fun onLpContentStatus(map: MutableMap<String, Any>?) {

            }

            override fun onExitLp() {

            }

            override fun onAdClick() {
                Log.d(tag,"onAdClick");
            }

            override fun onAdImpression(impressionAdNums: String) {
                Log.d(tag,"impressionAdNums =  $impressionAdNums");
            }

            override fun onContentClick() {
                Log.d(tag,"onContentClick");
            }

            override fun onContentImpression(impressionContentNums: String) {
                hideLoading();
                Log.d(tag,"impressionContentNums =  $impressionContentNums")
            }

            override fun loadDataError(message: String) {
                hideLoading();
                Log.d(tag,"loadDataError: $message")
            }
        })

        cpuView.requestData()
        container?.removeView(cpuView);
        container?.addView(cpuView);
    }


    fun hideLoading() {
        presenter?.dismiss();
    }

    fun showLoading() {
        presenter?.show(requireActivity());
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stored instance is cleared only if it is still this fragment, so the next
        // newInstance builds a new one.
        if (instance === this) {
            instance = null
        }
    }


    companion object {
        private var instance: AuditNewsFragment? = null

        @JvmStatic
        fun newInstance(): AuditNewsFragment {
            // Every call returns the same fragment object until that fragment is destroyed.
            if (instance == null) {
                instance = AuditNewsFragment()
            }
            return instance as AuditNewsFragment
        }
    }
}
