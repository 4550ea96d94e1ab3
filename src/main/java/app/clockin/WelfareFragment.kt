package app.clockin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.MmkvStore
import app.common.ad.AdIdManager
import app.net.api.ApiService
import app.net.api.TaskViewModel
import app.ui.ToastUtil
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean.WelFareBean
import com.dorvilio.am.music.kyvideo.homeweight.HomeIngoView

/**
 * Reward flow: a claim stores its entry and loads a reward ad. The matching callback then sends
 * that entry's rule_id with the current reward ad id, through this page's own TaskViewModel: the
 * song tab observes the activity's one for its own welfare claims.
 */
class WelfareFragment : TaskRingFragment(), HomeIngoView.OnHomeIngoListener {

    private var boxInfo: WelFareBean? = null
    private var voiceInfo: WelFareBean? = null

    private fun initViews() {
        // A detached fragment has no activity to host the listener, so setup stops here.
        if (!isAdded || activity == null) return
        binding.ingoView.setOnHomeIngoListener(this)
    }

    override fun onRewardClaim(boxInfo: WelFareBean) {
        // Stored before the ad loads because onVideoStart reads its rule_id afterwards.
        // onVideoStart asserts it is non-null, so this claim must come first.
        this@WelfareFragment.boxInfo = boxInfo
        loadAd(ApiService.getBoxAdId())
    }

    override fun onVideoStart() {
        val params = hashMapOf<String, Any>()
        params["rule_id"] = boxInfo!!.rule_id
        params["user_id"] = MmkvStore.getUserId()
        params["ad_id"] = AdIdManager.currentRewardAdId
        ViewModelProvider(this)[TaskViewModel::class.java].fetchSignReward(params).observeWith(requireActivity()) {
            doOnSuccess {
                dismissLoadingDialog()
                binding.ingoView.advanceBoxProgress()
                // adPending is read once and then cleared, so only one success shows the full
                // dialog. Every other success refreshes data and requests the gold reward instead.
                if (adPending) {
                    adPending = false
                    showRewardDialog(
                        it.active.currency.goldCoin, it.active.currency.goldIngot,
                        it.result.goldCoin, it.result.goldIngot
                    )
                } else {
                    onDataRefresh()
                    requestGoldReward(it.result.goldCoin, it.result.goldIngot)
                }
            }
            doOnFailure { code, errorMsg -> ToastUtil.showToast(requireActivity(), errorMsg) }
        }
    }

    override fun onVoiceClaim(voiceInfo: WelFareBean) {
        // Kept for onPlayOver, which asserts it is non-null. Playback is unlocked before the voice
        // ad is requested.
        this@WelfareFragment.voiceInfo = voiceInfo
        playbackLocked = false
        loadAd(ApiService.getVoiceAdId())
    }

    override fun onPlayOver() {
        val params = hashMapOf<String, Any>()
        params["rule_id"] = voiceInfo!!.rule_id
        params["user_id"] = MmkvStore.getUserId()
        params["ad_id"] = AdIdManager.currentRewardAdId
        ViewModelProvider(this)[TaskViewModel::class.java].fetchSignReward(params).observeWith(requireActivity()) {
            doOnSuccess {
                binding.ingoView.advanceVoiceProgress()
                showRewardDialog(
                    it.active.currency.goldCoin, it.active.currency.goldIngot,
                    it.result.goldCoin, it.result.goldIngot
                )
            }
            doOnFailure { code, errorMsg -> ToastUtil.showToast(requireActivity(), errorMsg) }
        }
    }

    override fun onBoxClick() {
        playbackLocked = false
        // The box's yuanbao dialog: TaskRingFragment holds its circle dialog while it shows.
        loadingDialog = binding.ingoView.yuanBaoDialog
    }

    override fun onDialogDismiss() {
        val adContainer = binding.headerLayout
        showAd(adContainer, ApiService.getHomeAdId(), null)
    }

    companion object {

        private var instance: WelfareFragment? = null

        fun setCurrent(v : WelfareFragment?) {
            instance = v
        }

        /**
         * Returns the cached instance until setCurrent(null) clears it. Only then is a new
         * fragment built.
         */
        @JvmStatic
        fun getOrCreate(): WelfareFragment {
            if (currentInstance() == null) {
                setCurrent(WelfareFragment())
            }
            return currentInstance()!!
        }

        fun currentInstance(): WelfareFragment? = instance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
