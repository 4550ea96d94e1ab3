/*
 * Shows each question-task record as a withdraw row: the task name, an answered/total count with a
 * progress bar, and an action button. The row layout is inflated through data binding in
 * onCreateViewHolder, and onBindViewHolder reads the binding back from the item view to fill it.
 * The button's label and what a click does both depend on is_schedule, num compared with
 * question_num, and whether wid has a positive amount. A click goes to the listener registered
 * through setListener: onTaskSelected when the task qualifies, otherwise onTaskUnavailable.
 */
package app.cashout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWithdrawBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.QuestionListBean
import com.dorvilio.am.music.kyvideo.utils.setSpannable
import java.math.BigDecimal

class WithdrawTaskAdapter(val context: Context, private val dataList: ArrayList<QuestionListBean.QuestionRecords>) :
    RecyclerView.Adapter<WithdrawTaskAdapter.TaskViewHolder>() {

    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) {
            dataList.size
        } else {
            0
        }
    }

    /**
     * Stays null until setListener is called, and until then button clicks do nothing.
     */
    private var listener: OnWithdrawTaskClickListener? = null

    fun getDataList(): ArrayList<QuestionListBean.QuestionRecords> {
        return dataList
    }

    interface OnWithdrawTaskClickListener {
        fun onTaskSelected(records: QuestionListBean.QuestionRecords)
        fun onTaskUnavailable()
    }

    override fun onBindViewHolder(holder: TaskViewHolder, i: Int) {
        // The binding exists only because onCreateViewHolder inflated the row through
        // DataBindingUtil; if it were null, the row would be left unbound.
        val dataBinding = DataBindingUtil.getBinding<ItemWithdrawBinding>(holder.itemView)
        val dataBean = dataList[i]
        dataBinding?.apply {
            // A positive wid amount hides itemContainer and adds a line with the withdrawable sum;
            // otherwise the container is shown and that line is omitted.
            if (dataBean.wid != null && dataBean.wid.amount > 0f) {
                itemContainer.visibility = View.GONE
                amountText.setSpannable {
                    addText("今日答对")
                    addText(dataBean.task_name) { onText("#FF0000") }
                    addText("\n（100%中奖）") {
                        onText("#FF0000")
                        onSelected(13)
                    }
                    // The amount is divided by 100 and rounded half-up to two decimals, so an
                    // amount of 150 is shown as "1.50元可提现".
                    addText(
                        "\n${
                            BigDecimal("${dataBean.wid.amount}").divide(
                                BigDecimal(
                                    100
                                ), 2, BigDecimal.ROUND_HALF_UP
                            )
                        }元可提现"
                    ) { onText("#FF0000") }
                }
            } else {
                itemContainer.visibility = View.VISIBLE
                amountText.setSpannable {
                    addText("今日答对")
                    addText(dataBean.task_name) { onText("#FF0000") }
                    addText("\n（100%中奖）") {
                        onText("#FF0000")
                        onSelected(13)
                    }
                }
            }
            // The bar's maximum is the total number of questions, so num fills it in the same
            // units.
            progressBar.max = dataBean.question_num //总共需要闯关的题目数
            titleText.setSpannable {
                // Unscheduled tasks always show 0 answered, whatever num holds.
                if (dataBean.is_schedule) {
                    addText(dataBean.num.toString()) { onText("#FF0000") }
                    addText("/${dataBean.question_num}")
                } else {
                    addText("0") { onText("#FF0000") }
                    addText("/${dataBean.question_num}")
                }
            }
            if (dataBean.is_schedule) {
                progressBar.progress = dataBean.num
                // The label reads "去答题" only while questions remain and there is no positive wid
                // amount; a finished task or one with money ready gets "提现" and the pink
                // background.
                if (dataBean.num < dataBean.question_num && (dataBean.wid == null || !(dataBean.wid.amount > 0f))
                ) {
                    subtitleText.text = "去答题"
                    subtitleText.setBackgroundResource(R.drawable.main_gradient_rect28_bg)
                } else {
                    subtitleText.text = "提现"
                    subtitleText.setBackgroundResource(R.drawable.shape_pink_rect20)
                }
            } else {
                progressBar.progress = 0
                subtitleText.text = "去答题"
                subtitleText.setBackgroundResource(R.drawable.main_gradient_rect28_bg)
            }
            subtitleText.setOnClickListener {
                // This uses the same test as the label, so a button labelled "提现" selects the task
                // and one labelled "去答题" reports it unavailable. The record is looked up by the
                // position captured at bind time.
                if (dataBean.is_schedule && (dataBean.num >= dataBean.question_num || (dataBean.wid != null && dataBean.wid.amount > 0))) {
                    listener?.onTaskSelected(dataList[i])
                }else{
                    listener?.onTaskUnavailable()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TaskViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_withdraw_layout,
            parent,
            false
        )
        // The cast holds only while item_withdraw_layout generates ItemWithdrawBinding; any other
        // binding type would throw here.
        val withdrawBinding = binding as ItemWithdrawBinding
        return TaskViewHolder(withdrawBinding.root)
    }

    class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setListener(onWithdrawTaskClickListener: OnWithdrawTaskClickListener) {
        this.listener = onWithdrawTaskClickListener
    }
}
