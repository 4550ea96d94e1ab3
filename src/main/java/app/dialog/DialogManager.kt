/*
 * Builds, fills and shows each app dialog through one lazily created DialogManager. Most methods
 * create a dialog with R.style.dialog, pass it its data, call show and then attach the caller's
 * listener. Listeners are attached after show. showCachedRedPacketDialog keeps one
 * MusicCorrectDialog and reuses it for as long as it is called with the same Context. The two
 * update methods show an UpdateDialogFragment through a FragmentManager under a fixed tag.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.showToast
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.TaskRingBean
import com.dorvilio.am.music.kyvideo.bean.WelFareListBean

class DialogManager {
    /**
     * Kept across calls by showCachedRedPacketDialog, and rebuilt when called with another Context.
     */
    private var redPacketDialog: MusicCorrectDialog? = null
    /**
     * Compared by identity with !==, so a different Context object always forces a new dialog.
     */
    private var redPacketContext: Context? = null

    companion object {
        /**
         * The getter creates the manager on first access. It is renamed for the JVM because its
         * default getter name would clash with getInstance below.
         */
        private var instance: DialogManager? = null
            @JvmName("instanceOrNew") get(){
                if(field == null){
                    field = DialogManager()
                }
                return field
            }

        fun getInstance(): DialogManager {
            // The getter above never returns null, so !! does not throw here.
            return instance!!
        }
    }


    fun showSimpleDialog(
        context: Context,
        goldAmount: Int,
        onDialogStatusListener: DialogActionListener
    ): WithdrawGoldDialog {
        return WithdrawGoldDialog(context, R.style.dialog).apply {
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showCircleRewardDialog(
        context: Context,
        taskRingBean:TaskRingBean,
        onDialogStatusListener: DialogStatusListener
    ): CircleRewardDialog {
        // records[0] is read here and in bindTaskRing, so an empty records list throws before
        // anything is shown.
        return CircleRewardDialog(context, R.style.dialog).apply {
            // Task data is bound before show so the award text is already set when the dialog
            // appears. A ring with no items left has no award to offer, so nothing is shown.
            bindTaskRing(taskRingBean)
            if (taskRingBean.records[0].item.isNotEmpty()) show()
            attachStatusListener(onDialogStatusListener)
        }
    }


    fun showRedPacketDialog(
        context: Context,
        redPacketArray: IntArray,
        yuanbaoArray: IntArray,
        type: Int,
        amount: Long,
        onDialogStatusListener: DialogActionListener
    ): GoldRewardDialog {
        return GoldRewardDialog(context, R.style.dialog).withRewardArrays(redPacketArray,yuanbaoArray).withType(type).setAmount(amount).apply {
            // Zero or a negative amount shows a toast instead of the dialog. The listener is still
            // attached and the unshown dialog is returned. For example, amount = 0 gives the
            // toast.
            if (amount > 0) {
                show()
            } else {
                showToast(
                    context = context, "奖励发放失败，请稍后重试"
                )
            }
            attachActionListener(onDialogStatusListener)
        }
    }

    /**
     * Same as showRedPacketDialog; power is not used.
     */
    fun showRedPacketDialogExt(
        context: Context,
        redPacketArray: IntArray,
        yuanbaoArray: IntArray,
        type: Int,
        amount: Long,
        power:Long,
        onDialogStatusListener: DialogActionListener
    ): GoldRewardDialog {
        return GoldRewardDialog(context, R.style.dialog).withRewardArrays(redPacketArray,yuanbaoArray).withType(type).setAmount(amount).apply {
            if (amount > 0) {
                show()
            } else {
                showToast(
                    context = context, "奖励发放失败，请稍后重试"
                )
            }
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showCachedRedPacketDialog(
        context: Context,
        num: Int,
        status: Int,
        multi: Int,
        redPacketArray: IntArray,
        yuanbaoArray: IntArray,
        onDialogStatusListener: DialogStatusListener
    ): MusicCorrectDialog {
        // The first call creates the dialog. A later call with the same Context reuses it and
        // setRewards overwrites its rewards. A call with another Context replaces both fields.
        if (redPacketDialog == null || redPacketContext !== context) {
            redPacketDialog = MusicCorrectDialog(context, R.style.dialog)
            redPacketContext = context
        }
        redPacketDialog?.apply {
            setRewards(num, status, multi, redPacketArray, yuanbaoArray)
            show()
            attachStatusListener(onDialogStatusListener)
        }
        // The branch above assigns the field when it is null, so it is non-null at this point.
        return this.redPacketDialog!!
    }

    fun showNotifyDialog(
        context: Context,
        onDialogStatusListener: DialogActionListener
    ): ExtDialog {
        return ExtDialog(context, R.style.dialog).apply {
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showVersionForceDialog(
        context: FragmentManager,
        tip: String,
        onDialogStatusListener: DialogActionListener
    ): UpdateDialogFragment {
        // The forced variant hides the close control and turns off cancelling by back press and by
        // outside touch. It is shown under the tag "version_force", and its listener is set after
        // show.
        return UpdateDialogFragment().setIconRes(R.mipmap.bg_force_upgrad_dialog)
            .setCloseVisible(false)
            .setButtonBackgroundRes(R.drawable.bg_force_dialog_orange_rect34)
            .setMessage(tip)
            .run {
                isCancelable = false
                dialog?.setCanceledOnTouchOutside(false)
                this
            }
            .run {
                show(context, "version_force")
                this
            }
            .apply {
                setDialogStatusListener(onDialogStatusListener)
            }
    }

    /**
     * The body matches showWelfareListDialog. The bean may be null and is passed to
     * showRemainingTimes as it is.
     */
    fun showWelfareDialog(
        context: Context,
        bean: WelFareListBean.WelFareBean?,
        onDialogStatusListener: DialogActionListener
    ): YuanbaoDialog {
        return YuanbaoDialog(context, R.style.dialog).apply {
            showRemainingTimes(bean)
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showNumberInputDialog(
        num: String,
        context: Activity,
        onDialogStatusListener: DialogActionListener
    ): GuessMusicDialog {
        // The guess value is set before show, so the dialog appears with num already in place.
        return GuessMusicDialog(context, R.style.dialog).apply {
            showGuessValue(num)
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showNumberDialog(
        context: Context,
        content: Int,
        onDialogStatusListener: DialogActionListener
    ): MusicContinueDialog {
        return MusicContinueDialog(context, R.style.dialog).apply {
            // The Int content is turned into its decimal string, so 12 becomes "12".
            showSongsContent("${content}")
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showNewUserDialog(
        context: Activity,
        newUserInfo: ArrayList<WelFareListBean.WelFareBean>,
        onDialogStatusListener: DialogActionListener
    ): NewUserDialog {
        return NewUserDialog(context, R.style.dialog).apply {
            showGoldCoin(newUserInfo)
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showCommonDialog(
        context: Context,
        onDialogStatusListener: DialogActionListener
    ): PrivacyDialog2 {
        return PrivacyDialog2(context, R.style.dialog).apply {
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showAmountDialog(
        context: Context,
        from: Int,
        onDialogStatusListener: DialogActionListener
    ): WithdrawTipsDialog {
        return WithdrawTipsDialog(context, R.style.dialog).apply {
            setState(from)
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showWelfareListDialog(
        context: Context,
        userInfo: WelFareListBean.WelFareBean?,
        onDialogStatusListener: DialogActionListener
    ): YuanbaoDialog {
        return YuanbaoDialog(context, R.style.dialog).apply {
            showRemainingTimes(userInfo)
            show()
            attachActionListener(onDialogStatusListener)
        }
    }

    fun showVersionUpgradeDialog(
        context: FragmentManager,
        tip: String,
        onDialogStatusListener: DialogActionListener
    ): UpdateDialogFragment {
        // Unlike the forced variant, this keeps the fragment's default close and cancel settings
        // and uses the tag "version_upgarde".
        return UpdateDialogFragment()
            .setMessage(tip)
            .run {
                show(context, "version_upgarde")
                this
            }.apply {
                setDialogStatusListener(onDialogStatusListener)
            }
    }
}
