/*
 * Shows one sign-in reward row for each record of a PunchInTaskBean. setTaskBean must run before
 * any row is bound, because binding reads the lateinit bean's signCount; it replaces the record
 * copy and refreshes every row. Each row's shown state comes from the sign-in count and the
 * record's status. That one value drives the reward button, the status text, and what the listener
 * gets on click. markClaimed changes one record in place and redraws only that row.
 */
package app.cashout.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.support.SpannableBuilder
import app.ui.binding.ItemPunchTaskBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.PunchInTaskBean
import com.dorvilio.am.music.kyvideo.utils.NoUnderlineSpan

class PunchTaskAdapter(val context: Context, val listener: OnPunchClickListener) :
    RecyclerView.Adapter<PunchTaskAdapter.PunchViewHolder>() {
    /**
     * Set only by setTaskBean; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bean: PunchInTaskBean
    /**
     * The adapter's own copy of bean.record, so clearing it leaves the bean's list untouched.
     */
    val records = mutableListOf<PunchInTaskBean.Record>()

    class PunchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = records.size

    override fun onBindViewHolder(holder: PunchViewHolder, position: Int) {
        // Non-null for holders made by onCreateViewHolder, which inflates through DataBindingUtil;
        // if it were null the row would be left as it is.
        val binding = DataBindingUtil.getBinding<ItemPunchTaskBinding>(holder.itemView)
        if (binding != null) {
            // Both branches set a background, so a recycled view never keeps the first row's
            // drawable.
            if (position == 0) {
                binding.rootLayout.background =
                    context.getDrawable(R.drawable.shape_white_bottom_rect12_bg)
            } else {
                binding.rootLayout.setBackgroundResource(R.color.punch_row_bg)
            }
            val mRecord = records[position]
            binding.tvTaskTitle.text = mRecord.name
            binding.progressPunch.setProgress(bean.signCount, mRecord.signDay)
            // Days not yet reached by the sign-in count are shown as unfinished
            val state = if (bean.signCount < mRecord.signDay) TaskStatus.STATUS_UNFINISHED else mRecord.status
            binding.tvGetRewards.setState(state, mRecord.display)
            applyStatusText(state, binding.tvTaskState)
            // The lambda captures state and position at bind time, so it stays current only
            // because markClaimed and setTaskBean trigger a rebind.
            binding.root.setOnClickListener {
                listener.onPunchClick(state, position, mRecord.display, mRecord.signId)
            }
        }

    }

    /**
     * Runs init on a fresh SpannableBuilder, then sets LinkMovementMethod so clickable spans in
     * the text respond to taps.
     */
    fun TextView.setStyledText(init: NoUnderlineSpan.TextAppender.() -> Unit) {
        val builder = SpannableBuilder().apply(init)
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(builder.builder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PunchViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_punch_task,
            parent,
            false
        )
        return PunchViewHolder((binding as ItemPunchTaskBinding).root)
    }

    /**
     * A state outside the three constants leaves the text and color from the view's previous
     * binding.
     */
    private fun applyStatusText(state: Int, view: TextView) {
        when (state) {
            TaskStatus.STATUS_UNFINISHED -> {
                view.text = getResString(R.string.unfinished)
                view.setTextColor(ContextCompat.getColor(context, R.color.main_red))
            }
            TaskStatus.STATUS_WAITING -> {
                view.text = getResString(R.string.reward_waiting)
                view.setTextColor(ContextCompat.getColor(context, R.color.pink_ff2))
            }
            TaskStatus.STATUS_CLAIMED -> {
                view.text = getResString(R.string.already_got)
                view.setTextColor(ContextCompat.getColor(context, R.color.light_gray_aa))
            }
        }
    }

    fun getResString(id: Int): String {
        return context.getString(id)
    }

    fun setTaskBean(punchInTaskBean: PunchInTaskBean) {
        this.bean = punchInTaskBean
        this.records.clear()
        this.records.addAll(punchInTaskBean.record)
        notifyDataSetChanged()
    }

    /**
     * index must be a valid records index. A claimed record still shows as unfinished while
     * signCount is below its signDay.
     */
    fun markClaimed(index: Int) {
        records[index].status = TaskStatus.STATUS_CLAIMED
        notifyItemChanged(index)
    }

    interface OnPunchClickListener {
        fun onPunchClick(status: Int, position: Int, display: String, signId: String)
    }
}
