/*
 * Shows one tab per day title and marks which day is current from schedule.day. Day 0 and day 1
 * both select the first tab, and day n selects index n-1. The current tab shows red_packet out of
 * ad_rule.size, later tabs are pending and earlier ones done. Binding writes taskRedSelect on each
 * TitleBean, then updateTitleSelection uses that flag to pick the background and remember the
 * selected container. Tapping a tab other than the current one only shows a toast.
 */
package app.cashout.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtil
import app.ui.binding.ItemTaskTitleRedBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.TaskRedBean

class RedTitleAdapter(
    val context: Context,
    val dataList: ArrayList<TaskRedBean.TitleBean>,
    val taskRedInfo: TaskRedBean
) :
    RecyclerView.Adapter<RedTitleAdapter.RedTitleViewHolder>() {

    /**
     * Container of the most recently bound selected tab; null until one is bound.
     */
    private var layout: LinearLayout? = null
    /**
     * Index of that tab, or -1 before any selected tab has been bound.
     */
    private var titlePosition = -1
    /**
     * Public, and can also be assigned through setOnTitleClickListener.
     */
    var titleClickListener: OnTitleClickListener? = null

    inner class RedTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        /**
         * An empty list gives zero tabs.
         */
        return if (dataList != null && dataList.size > 0) dataList.size else 0
    }

    override fun onBindViewHolder(holder: RedTitleViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemTaskTitleRedBinding>(holder.itemView)
        if (binding != null) {
            var data = dataList[position]
            binding.titleText.text = data.titleName
            // Example: day 3 with five tabs selects index 2, shows tabs 0 and 1 as done and tabs 3
            // and 4 as pending. With red_packet 2 and five rules the status reads (2/5).
            if (taskRedInfo.schedule.day == 0) {
                if (position == 0) {
                    data.taskRedSelect = true
                    binding.titleStatus.text =
                        "进行中(" + taskRedInfo.schedule.red_packet + "/" + taskRedInfo.ad_rule.size + ")"
                    binding.titleStatus.setTextColor(Color.parseColor("#FF2867"))
                } else {
                    data.taskRedSelect = false
                    binding.titleStatus.text = "待完成"
                    binding.titleStatus.setTextColor(Color.parseColor("#FF8927"))
                }
            } else {
                if (position == taskRedInfo.schedule.day - 1) {
                    data.taskRedSelect = true
                    binding.titleStatus.text =
                        "进行中(" + taskRedInfo.schedule.red_packet + "/" + taskRedInfo.ad_rule.size + ")"
                    binding.titleStatus.setTextColor(Color.parseColor("#FF2867"))
                } else {
                    if (position > taskRedInfo.schedule.day - 1) {
                        binding.titleStatus.text = "待完成"
                        data.taskRedSelect = false
                        binding.titleStatus.setTextColor(Color.parseColor("#FF8927"))
                    } else {
                        data.taskRedSelect = false
                        binding.titleStatus.text = "已完成"
                        binding.titleStatus.setTextColor(Color.parseColor("#AAAAAA"))
                    }
                }
            }
            updateTitleSelection(position, binding.titleContainer)
            binding.titleContainer.setOnClickListener {
                // Both checks compare against the current tab index. Day 0 maps to the first tab,
                // like day 1, so the highlighted tab stays silent.
                val currentIndex = if (taskRedInfo.schedule.day == 0) 0 else taskRedInfo.schedule.day - 1
                if (position < currentIndex) {
                    ToastUtil.showToast(context, "今日任务已完成")
                }
                if (position > currentIndex) {
                    ToastUtil.showToast(context, "请按顺序观看广告")
                }
            }
        }
    }

    /**
     * Relies on taskRedSelect having just been set by onBindViewHolder for this position.
     */
    private fun updateTitleSelection(position: Int, container: LinearLayout) {
        if (dataList[position].taskRedSelect) {
            layout = container
            titlePosition = position
            layout?.setBackgroundResource(R.drawable.shap_ffeda1_2_bg)
        } else {
            // Unselected tabs are reset so a recycled container does not keep the highlight.
            container.setBackgroundResource(R.drawable.shap_fff9e2_2_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedTitleViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_task_title_red_layout,
            parent,
            false
        )
        return RedTitleViewHolder((binding as ItemTaskTitleRedBinding).root)
    }

    fun setOnTitleClickListener(onTitleClickListener: OnTitleClickListener) {
        this.titleClickListener = onTitleClickListener
    }

    interface OnTitleClickListener {
        fun onTitleSelected(position: Int)
    }

}
