/*
 * Shows one red-packet row for each entry in taskData.ad_rule. Each row's status code comes from
 * schedule.red_packet, the number of packets already opened. The codes are 0 pending, 1 watch an
 * ad, 2 done, and 3 watch an ad with the title shown. Binding writes these codes back into the
 * shared taskData, so a row's status can depend on which rows were bound before it. A click on a
 * row with status 1 or 3 shows a toast and passes the position to the listener. Status 0 only
 * shows a toast, and status 2 does nothing.
 */
package app.cashout.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtil
import app.ui.binding.ItemTaskRedBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.TaskRedBean

class RedPacketAdapter(val context: Context, val taskData: TaskRedBean) :
    RecyclerView.Adapter<RedPacketAdapter.RedPacketViewHolder>() {

    inner class RedPacketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Optional; clicks are forwarded only after setOnRedItemClickListener has been called.
     */
    private var clickListener: OnRedItemClickListener? = null

    override fun getItemCount(): Int {
        // Empty ad_rule gives zero rows.
        return if (taskData != null && taskData.ad_rule.size > 0) taskData.ad_rule.size else 0
    }

    override fun onBindViewHolder(holder: RedPacketViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemTaskRedBinding>(holder.itemView)
        if (binding != null) {
            val taskBean = taskData
            updateRedStatus(position, binding, false)
            binding.root.setOnClickListener {
                // Reads the status at click time, so a change made by a later bind is seen.
                if (taskBean.ad_rule[position].adRedStatus == 1) {
                    ToastUtil.showToast(context, "观看完整广告，才可完成任务")
                    clickListener?.onRedItemClick(position)
                } else if (taskBean.ad_rule[position].adRedStatus == 0) {
                    ToastUtil.showToast(context, "请按顺序观看广告")
                } else if (taskBean.ad_rule[position].adRedStatus == 3) {
                    ToastUtil.showToast(context, "观看完整广告，才可完成任务")
                    clickListener?.onRedItemClick(position)
                }
            }
        }
    }

    /**
     * Rows already at status 3 skip the derivation and keep their code.
     */
    private fun updateRedStatus(
        positon: Int,
        binding: ItemTaskRedBinding,
        clickAD: Boolean
    ) {
        // Derive the item's status from the number of red packets already opened
        if (taskData.ad_rule[positon].adRedStatus != 3) {
            // All packets opened: this row becomes done.
            if (taskData.schedule.red_packet == taskData.ad_rule.size) {
                taskData.ad_rule[positon].adRedStatus = 2
            } else {
                // Nothing opened yet: binding any row makes the first row watchable.
                if (taskData.schedule.red_packet == 0) {
                    taskData.ad_rule[0].adRedStatus = 1
                }
                // Example: five rules with red_packet 2. Binding row 1 promotes row 2 to 1 and
                // marks row 1 done, and binding row 0 marks it done. Row 2 keeps whatever it held
                // until row 1 has been bound.
                if (taskData.schedule.red_packet == positon + 1) {
                    if (taskData.ad_rule[positon + 1].adRedStatus != 3) {
                        taskData.ad_rule[positon + 1].adRedStatus = 1
                    }
                }
                // Rows before the opened count are done; row 0 with red_packet 0 is excluded here.
                if (taskData.schedule.red_packet != 0 && positon + 1 <= taskData.schedule.red_packet) {
                    taskData.ad_rule[positon].adRedStatus = 2
                }
            }
        }
        // Hidden by default so recycled views lose it; only status 3 shows it again.
        binding.tvTitle.visibility = View.INVISIBLE
        when (taskData.ad_rule[positon].adRedStatus) {
            0 -> {
                binding.tvValue.text = "待完成"
                binding.ivIcon.setImageResource(R.drawable.red_package_icon)
                binding.tvValue.setTextColor(Color.parseColor("#FF8927"))
            }
            1 -> {
                binding.tvValue.text = "看广告"
                binding.ivIcon.setImageResource(R.drawable.red_package_icon)
                binding.tvValue.setTextColor(Color.parseColor("#9D28FF"))
            }
            2 -> {
                binding.tvValue.text = "已完成"
                binding.ivIcon.setImageResource(R.drawable.red_gray_icon)
                binding.tvValue.setTextColor(Color.parseColor("#AAAAAA"))
            }
            3 -> {
                binding.tvValue.text = "看广告"
                binding.ivIcon.setImageResource(R.drawable.red_package_icon)
                binding.tvValue.setTextColor(Color.parseColor("#9D28FF"))
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedPacketViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_task_red_layout,
            parent, false
        )
        return RedPacketViewHolder((binding as ItemTaskRedBinding).root)
    }

    fun setOnRedItemClickListener(onItemClickListener: OnRedItemClickListener) {
        this.clickListener = onItemClickListener
    }

    interface OnRedItemClickListener {
        fun onRedItemClick(position: Int)
    }

}
