/*
 * Builds the settings screen. It shows the user id from MmkvStore and copies it to the clipboard
 * when tapped. It opens the policy, about and feedback screens from their rows, and keeps the push
 * switch in step with the boolean stored under "isOpenPushFlag". onCreateView inflates and binds
 * the layout before calling initView, which must run after binding is set because every listener
 * is attached through it. onDestroyView drops the binding and clipboard manager, while the
 * companion keeps one shared instance that onDestroy clears.
 */
package app.config

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.common.MmkvStore
import app.ui.databinding.FragmentSettingBinding
import com.ralrobex.audit_ui_library.AboutActivity
import com.ralrobex.audit_ui_library.AuditPolicyActivity
import com.ralrobex.audit_ui_library.FeedBackActivity
import com.ralrobex.audit_ui_library.R
import app.callback.OnToggleListener

class SettingFragment : Fragment() {

    /**
     * Rebuilt on every copy, so it only ever holds the most recent user id clip.
     */
    private var clipData: ClipData? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so code using it goes through ?. and does
     * nothing while no view exists.
     */
    var binding: FragmentSettingBinding? = null

    // 隐私政策
    private fun onAuditPolicy2Click(v: View) {
        AuditPolicyActivity.openPrivacyPolicy(requireActivity())
    }

    // 使用须知
    private fun onAuditPolicyClick(v: View) {

        AuditPolicyActivity.openUserAgreement(requireActivity())
    }


    // 关于我们
    private fun onAboutClick(v: View) {
        AboutActivity.start(requireActivity())
    }

    // 我的反馈/投诉
    private fun onFeedbackClick(v: View) {
        startActivity(
            Intent(
                requireActivity(),
                FeedBackActivity::class.java
            )
        )
    }

    private fun copyUserId(v: View) {
        // Concatenating with "" turns the id into text, e.g. 42 becomes "42", and a null id
        // becomes the text "null".
        clipData = ClipData.newPlainText("USER_ID==", "" + MmkvStore.getUserId())
        // clipData was assigned on the line above, so the !! cannot fail. If clipboardManager is
        // null, no clip is set.
        clipboardManager?.setPrimaryClip(clipData!!)
        Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_LONG).show()

    }

    private fun initView() {
        // Fetched here rather than in a field initializer because activity is null until the
        // fragment is attached, and activity?. yields null in that case.
        clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val isOpenPushFlag = MmkvStore.getBoolean("isOpenPushFlag")
        binding?.run {
            userIdText.text = "" + MmkvStore.getUserId()
            userIdText.setOnClickListener { v: View -> copyUserId(v) }
            noticeForUseLayout.setOnClickListener { v: View -> onAuditPolicyClick(v) }
            privacyAgreementLayout.setOnClickListener { v: View -> onAuditPolicy2Click(v) }
            aboutUsLayout.setOnClickListener { v: View -> onAboutClick(v) }
            feedBackLayout.setOnClickListener { v: View -> onFeedbackClick(v) }



            //是否开启接受推送
            pushFlagSwitch.setCheck(isOpenPushFlag)
            // 切换接受推送事件监听器
            pushFlagSwitch.switchListener = PushSwitchListener()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned view.
        // DataBindingUtil.bind then attaches the generated binding to that existing view.
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        binding = DataBindingUtil.bind(view)

        initView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The companion can keep this fragment alive after its view is gone, so the binding is
        // dropped here to stop holding on to old views.
        binding = null
        clipboardManager = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older destroyed fragment from clearing a newer instance that
        // getInstance has since created.
        if (instance === this) {
            instance = null
        }
    }

    companion object {
        private var instance: SettingFragment? = null

        @JvmStatic
        fun getInstance(): SettingFragment {
            // The first call creates the fragment, and later calls return that same object until it is destroyed.
            if (null == instance) {
                instance = SettingFragment()
            }
            return instance as SettingFragment
        }
    }

    /**
     * A nested, non-inner class, so it holds no reference to the fragment. It writes under the
     * same key that initView reads.
     */
    class PushSwitchListener : OnToggleListener {
        override fun onToggle(isOn: Boolean) {
            MmkvStore.put("isOpenPushFlag", isOn)

        }

    }


}
