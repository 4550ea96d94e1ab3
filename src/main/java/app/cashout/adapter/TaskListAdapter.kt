/*
 * Lists task records from a caller-owned list held by reference, so changes the caller makes show
 * after a notify call. Each row shows the finished and total counts as styled text with the
 * finished count colored, plus a progress bar, the task name and the reward prefixed with X. The
 * action button's background and label follow status codes 1 to 4, and codes 1 and 2 look the
 * same. A tap on the button passes the record and its position to the listener, if one is set.
 */
package app.cashout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTaskBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.TaskListBean
import com.dorvilio.am.music.kyvideo.utils.setStyledText

class TaskListAdapter(val context: Context, val taskListData: ArrayList<TaskListBean.Records>) :
    RecyclerView.Adapter<TaskListAdapter.TaskListViewHolder>() {

    /**
     * Nullable; taps are ignored until setOnTaskClickListener is called.
     */
    private var listener: OnTaskClickListener? = null

    class TaskListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setOnTaskClickListener(onTaskClickListener: OnTaskClickListener) {
        this.listener = onTaskClickListener
    }

    interface OnTaskClickListener {
        fun onTaskClick(task: TaskListBean.Records, position: Int)
    }

    override fun getItemCount(): Int {
        // Zero for an empty list, otherwise the list size.
        return if (taskListData.size > 0) return taskListData.size else 0
    }

    override fun onBindViewHolder(holder: TaskListViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemTaskBinding>(holder.itemView)
        val data = taskListData[position]
        if (binding != null) {
            binding.fourthText.setStyledText {
                // Concatenating with an empty string turns the count into text.
                addText("" + data.finish_count) {
                    onText("#EE3B3B")
                }
                addText("/" + data.total_count)
            }
            // max is set before progress because ProgressBar clamps progress to the current max;
            // with an old max of 3, total 10 and finished 5, setting progress first would clamp it
            // to 3.
            binding.progressBar.max = data.total_count
            binding.progressBar.progress = data.finish_count
            binding.firstText.text = data.task_name
            binding.secondText.text = "X" + data.display
            // Any other status keeps the label and background from the view's previous binding.
            when (data.status) {
                1 -> {
                    binding.thirdText.setBackgroundResource(R.drawable.main_gradient_rect28_bg)
                    binding.thirdText.text = "去答题"
                }
                2 -> {
                    binding.thirdText.setBackgroundResource(R.drawable.main_gradient_rect28_bg)
                    binding.thirdText.text = "去答题"
                }
                3 -> {
                    binding.thirdText.setBackgroundResource(R.drawable.shape_pink_rect20)
                    binding.thirdText.text = "领取"
                }
                4 -> {
                    binding.thirdText.setBackgroundResource(R.drawable.shape_cccc_50_bg)
                    binding.thirdText.text = "已领取"
                }
            }
            binding.thirdText.setOnClickListener {
                // The record is looked up again at tap time, using the position captured when the
                // row was bound.
                listener?.onTaskClick(taskListData[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskListViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_task_layout,
            parent,
            false
        )
        return TaskListViewHolder((binding as ItemTaskBinding).root)
    }

}
