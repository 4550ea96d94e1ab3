/*
 * Bottom-aligned list of withdrawal tasks: initView binds a WithdrawTaskAdapter to an internal
 * list, and updateQuestions refills that list and rewrites the title from the tasks' question
 * counts. Picking a task dismisses the dialog and then opens the lucky draw, shows a low-balance
 * toast, or posts a withdraw type on the get_gold_info bus. The help button opens a
 * WithdrawProtocolDialog, and a notice strip is filled from JSON in MmkvStore.
 */
package app.dialog

import analytics.EventReporter
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.cashout.adapter.WithdrawTaskAdapter
import app.common.MmkvStore
import app.config3.GlobalConfig
import app.data.store.LiveDataBus
import app.ui.ToastUtil
import app.ui.binding.WithdrawTaskDialogBinding
import com.google.gson.Gson
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.MainActivity
import com.dorvilio.am.music.kyvideo.bean.QuestionListBean.QuestionRecords
import com.dorvilio.am.music.kyvideo.bean.UserRemarkBean
import com.dorvilio.am.music.kyvideo.lucky_draw.view.LuckyDrawActivity
import com.dorvilio.am.music.kyvideo.utils.buildSpannableString
import java.math.BigDecimal
import java.math.RoundingMode

class WithdrawTaskListDialog : BaseDialog<WithdrawTaskDialogBinding> {
    var questionRecords:ArrayList<QuestionRecords>? = null
    var adapter:WithdrawTaskAdapter? = null

    constructor(context:Context) : super(context)

    constructor(context:Context, themeResId:Int) : super(context, themeResId)

    constructor(
        context:Context,
        cancelable:Boolean,
        cancelListener:DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun initView() {
        questionRecords = arrayListOf()
        window?.setWindowAnimations(R.style.task_dialog_anim)
        window?.setGravity(Gravity.BOTTOM)
        binding?.run {
            // hostContext must be an AppCompatActivity; the adapter keeps this list object, which
            // updateQuestions mutates in place.
            adapter = WithdrawTaskAdapter(hostContext as AppCompatActivity, questionRecords!!)
            withdrawTaskList.layoutManager = LinearLayoutManager(hostContext)
            withdrawTaskList.adapter = adapter
            closeButton.setOnClickListener { onCloseClick(it) }
            helpProtocolButton.setOnClickListener { onProtocolClick(it) }
        }
        // Both callbacks report day_withdraw_num and dismiss before doing anything else.
        adapter?.setListener(object:WithdrawTaskAdapter.OnWithdrawTaskClickListener {
            override fun onTaskSelected(bean:QuestionRecords) {
                EventReporter.onEventWithPeople("day_withdraw_num" , true)
                dismiss()
                val wid = bean.wid
                // A missing or non-positive amount skips the balance check and opens
                // LuckyDrawActivity with the task id.
                if (wid == null || wid.amount <= 0) {
                    LuckyDrawActivity.startActivity(hostContext as AppCompatActivity ,
                        "wid", bean.task_id)
                } else {
                    // Divides the amount's string form by 100 to two places, half up: 150 gives
                    // 1.50, 5 gives 0.05.
                    val codeMoney = BigDecimal("" + wid.amount).divide(
                        BigDecimal(100) ,
                        2 ,
                        RoundingMode.HALF_UP
                    )
                    // Example: progressValue 1.2 against 1.50 shows the toast; 1.5 or more posts
                    // the task withdraw type to observers of get_gold_info.
                    if (GlobalConfig.progressValue < codeMoney.toFloat()) {
                        ToastUtil.showToast(hostContext , "余额不足，继续答题赚钱哦～")
                    } else {

                        LiveDataBus.getInstance().getLiveData("get_gold_info" , Int::class.java)
                            .value = MainActivity.getTaskWithdrawType()
                    }
                }
            }

            override fun onTaskUnavailable() {
                EventReporter.onEventWithPeople("day_withdraw_num" , true)
                dismiss()
            }
        })
        val infoStr = MmkvStore.getString(MmkvStore.danmuInfoKey)
        // remarkBean may be null when nothing parseable is stored; it is passed to setData as is.
        val remarkBean = Gson().fromJson(infoStr , UserRemarkBean::class.java)
        binding?.luckyNoticeLayout?.setData(remarkBean)
    }

    override val windowFlags: Int get() = 0

    override val layoutRes: Int get() = R.layout.dialog_withdraw_task_list_layout

    override fun getDialogName(): String = "WithdrawTaskListDialog"

    fun onCloseClick(view:View) {
        dismiss()
    }

    /**
     * Opens on top of this dialog without dismissing it; hostContext must be an AppCompatActivity.
     */
    fun onProtocolClick(view:View) {
        val dialog = WithdrawProtocolDialog(hostContext as AppCompatActivity , R.style.dialog)
        dialog.show()
    }

    /**
     * Relies on initView having run, so the adapter and this method share questionRecords.
     */
    fun updateQuestions(data:ArrayList<QuestionRecords>) {
        questionRecords?.clear()
        questionRecords?.addAll(data)
        val sb = StringBuilder()
        if (data.isNotEmpty()) {
            // Each number is followed by 、, so numbers 3 and 5 give 3、5、 in red; an empty list
            // leaves the red part empty.
            data.forEach {
                sb.append(it.question_num)
                sb.append("、")
            }
        }
        binding?.withdrawTaskTitle?.buildSpannableString {
            addText("每日答对")
            addText(sb.toString()) {
                onText("#FF0000")
            }
            addText("题,")
            addText("100%") {
                onText("#FF0000")
            }
        }
        // Full refresh because the list contents were replaced.
        adapter?.notifyDataSetChanged()
    }
}
