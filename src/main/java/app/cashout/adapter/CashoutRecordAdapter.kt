/*
 * Shows a paged list of cash-out records, one row per record, with amount, time, status text,
 * remark and a status colour. Paging supplies the items, and RecordDiffCallback decides which rows
 * changed: withdrawalNo decides identity, and full equality decides content. onCreateViewHolder
 * creates each row through data binding. onBindViewHolder fetches that binding back from the row
 * view, fills in the text, then hands the status code to applyStatusStyle for the colours.
 */
package app.cashout.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCashOutRecordBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.CashoutRecordBean
import com.dorvilio.am.music.kyvideo.weight.TextViewWithDecoration
import java.sql.Timestamp
import java.text.SimpleDateFormat

class CashoutRecordAdapter(val context: Context) :
    PagingDataAdapter<CashoutRecordBean.Record, CashoutRecordAdapter.RecordViewHolder>(CashoutRecordAdapter.RecordDiffCallback.instance) {
    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Status codes of a cash-out record
    val STATUS_PENDING: Int = 1
    val STATUS_REVIEWING: Int = 2
    val STATUS_FAILED: Int = 3
    val STATUS_SUCCESS: Int = 4
    val STATUS_REJECTED: Int = 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemCashOutRecordBinding>(
            inflater,
            R.layout.item_cash_out_record,
            parent,
            false
        )
        return RecordViewHolder(binding.root)
    }

    @SuppressLint("DefaultLocale")
    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // getBinding finds a binding here because onCreateViewHolder created the row through
        // DataBindingUtil.inflate; if none is found, the row is left as it was.
        val binding = DataBindingUtil.getBinding<ItemCashOutRecordBinding>(holder.itemView)
        val infoBean = getItem(position)
        binding?.let {
            it.cashNum.text = String.format(context.getString(R.string.cash_num), infoBean?.amount)
            // withdrawalTime is in seconds, so it is multiplied by 1000 for the millisecond
            // Timestamp constructor: 90 becomes 90000. The !! throws if the item or its time is
            // null, which also lets the next lines use infoBean without a safe call.
            val time = infoBean?.withdrawalTime!!
            val timestamp = Timestamp(time * 1000)
            // The formatter uses the device's default locale and time zone, so the same record can
            // show a different clock time on devices set to other zones.
            val ft = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sd = ft.format(timestamp)
            it.cashDate.text = sd
            it.cashoutStatus.text = infoBean.statusDes
            it.cashoutInfo.text = infoBean.remark
            val status = infoBean.status
            applyStatusStyle(status, it.cashoutStatus, it.cashoutInfo)
        }
    }

    private fun applyStatusStyle(status: Int, decoration: TextViewWithDecoration, view: TextView) {
        decoration.setNeedBorder(true)
        // Failed and rejected map to red, success to green, and pending and reviewing to blue; any
        // other code, such as 0 or 6, falls back to white.
        val colorRes = when (status) {
            STATUS_FAILED, STATUS_REJECTED -> R.color.red_e40
            STATUS_SUCCESS -> R.color.green_008
            STATUS_PENDING, STATUS_REVIEWING -> R.color.blue_004
            else -> com.apm.applog.R.color.white
        }

        // Text and border share the status colour
        view.setTextColor(ContextCompat.getColor(context, colorRes))
        // The border call receives the colour resource id itself, while the text colour above is
        // first resolved through ContextCompat.
        decoration.setBorderColor(colorRes)
    }

    class RecordDiffCallback : DiffUtil.ItemCallback<CashoutRecordBean.Record>() {
        override fun areItemsTheSame(
            oldItem: CashoutRecordBean.Record,
            newItem: CashoutRecordBean.Record
        ): Boolean {
            // Records with the same withdrawalNo count as the same row, so a changed record is
            // redrawn in place rather than removed and inserted.
            return oldItem.withdrawalNo == newItem.withdrawalNo
        }

        override fun areContentsTheSame(
            oldItem: CashoutRecordBean.Record,
            newItem: CashoutRecordBean.Record
        ): Boolean {
            // Uses Record's equals, so any difference that equals detects makes the row rebind.
            return oldItem == newItem
        }
        companion object{
            /**
             * A single shared callback instance is handed to the PagingDataAdapter constructor.
             */
            val instance = RecordDiffCallback()
        }
    }
}
