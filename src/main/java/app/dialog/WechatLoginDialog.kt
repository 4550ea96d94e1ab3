/*
 * Shows a login dialog whose button starts WechatDelegate registration and login only when the
 * policy checkbox is ticked; otherwise a toast asks the user to read the policy first.
 * onCreateView inflates the layout and sets binding, then onViewCreated wires the views and
 * adjusts the window, so binding is set before either setup step runs. The policy line under the
 * button is built as styled text with two clickable links that open AuditPolicyActivity pages.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.ToastUtil
import app.ui.binding.DialogWechatLoginBinding
import app.wechat.WechatDelegate
import com.dorvilio.am.music.R
import com.ralrobex.audit_ui_library.AuditPolicyActivity
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString

class WechatLoginDialog : DialogFragment() {
    
    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: DialogWechatLoginBinding
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_wechat_login, null, false)
        // The layout is inflated with no parent, then bound directly; the non-null assertion turns
        // a null bind result into an immediate exception here.
        binding = DataBindingUtil.bind<DialogWechatLoginBinding>(view)!!
        return view
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before the window is changed; setupWindow reads dialog?.window, so with
        // no dialog the window step is skipped.
        setupViews()
        setupWindow()
    }
    
    private fun setupViews() {
        setupPolicyText()
        binding.loginButton.setOnClickListener {
            // WeChat auth starts only with the checkbox ticked. On each tap, registerApp runs
            // before loginToWechat.
            if (binding.loginCheckBox.isChecked) {
                WechatDelegate.registerApp()
                WechatDelegate.loginToWechat()
            }else{
                ToastUtil.showToast(context, getString(R.string.read_policy_first))
            }

        }
    }
    
    private fun setupWindow() {
        // With no dialog or no window the whole block is skipped and the default window look
        // stays.
        dialog?.window?.apply {
            attributes.apply {
                // The dialog spans the full screen width, and the transparent window background
                // means only the layout's own drawing is visible around its content.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.NO_GRAVITY
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    
    private fun setupPolicyText() {
        // The four segments are appended in order. Only the two agreement names are coloured and
        // clickable, and each opens its own AuditPolicyActivity page.
        binding.tvLoginPolicy.buildSpannableString {
            addText(getString(R.string.login_means_agree))
            addText(getString(R.string.privacy_agreement)) {
                // Both links use the same colour, so the two agreement names look alike.
                onText("#FF3459")
                onClick(false) { AuditPolicyActivity.openPrivacyPolicy(context) }
            }
            addText(getString(R.string.and))
            addText(getString(R.string.users_agreement)) {
                onText("#FF3459")
                onClick(false) { AuditPolicyActivity.openUserAgreement(context) }
            }
        }
    }
    


}
