/*
 * Shows gold-ingot cash-out denominations as selectable tiles, starting with none selected.
 * setIngots replaces the list. A tap calls updateSelection to move the highlight, then reports the
 * ingot to GoldIngotListener tagged with itemType 2; clearSelection drops the highlight.
 * removeExhaustedIngot takes a tile out once its daily count runs out and keeps selectedPosition
 * on the same ingot, or clears it.
 */
package app.cashout.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCashoutGridBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.CashoutBean

//金元宝，面值
class GoldIngotAdapter(
    val context: Context,
    val listener: GoldIngotListener
) : RecyclerView.Adapter<GoldIngotAdapter.GoldIngotViewHolder>() {
    val ingots: MutableList<CashoutBean.GoldIngot> = ArrayList<CashoutBean.GoldIngot>()
    /**
     * -1 means nothing is selected, since no bound position ever equals it.
     */
    var selectedPosition = -1
    /**
     * A constant sent with every onIngotSelected call.
     */
    val itemType = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldIngotViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemCashoutGridBinding>(
            inflater,
            R.layout.item_cashout_grid,
            parent,
            false
        )
        return GoldIngotViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: GoldIngotViewHolder, position: Int) {
        // Works because onCreateViewHolder created the row through DataBindingUtil.inflate;
        // without a binding the row is left as it was.
        val binding = DataBindingUtil.getBinding<ItemCashoutGridBinding>(holder.itemView)
        val isSelected = (position == selectedPosition)
        holder.itemView.setSelected(isSelected)

        val data =  ingots[position]
        binding?.let {
            it.ivIcon.setImageDrawable(getItemBackground(holder.itemView.isSelected))
            it.tvTitle.text = data.name
            it.tvTitle.paint.setFakeBoldText(true)
            it.tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) com.apm.applog.R.color.white else R.color.color_FF6C79
                )
            )
            // The selection changes before the listener runs, so a listener that reads
            // selectedPosition sees the new value.
            it.root.setOnClickListener {
                updateSelection(position)
                listener.onIngotSelected(itemType, position, data)
            }
            it.tvSubtitle.text = data.corner
        }
    }

    private fun updateSelection(position: Int) {
        // Rebinds the old position first to clear its highlight, then the new one.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    fun clearSelection() {
        updateSelection(-1)
    }

    fun setIngots(ingots: List<CashoutBean.GoldIngot>) {
        this.ingots.clear()
        this.ingots.addAll(ingots)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return ingots.size
    }


    private fun getItemBackground(isSelected: Boolean): Drawable? {
        return if (isSelected) {//判断item是否选中
            context.getDrawable(R.drawable.bg_cashout_item_c)
        } else {
            context.getDrawable(R.drawable.bg_cashout_item)
        }
    }

    fun removeExhaustedIngot(ruleid: String) {
        // An unknown ruleId returns with no change.
        val ruleOne=  ingots.firstOrNull { it.ruleId==ruleid} ?: return
        // dayCount.value minus one gives what is left; at 0 or less the ingot is removed, so a
        // value of 1 gives 0 and is removed, while 2 gives 1 and is kept. A missing rule or count
        // leaves the list unchanged.
        val limit = ruleOne.withdrawalRule?.dayCount?.value?.minus(1)
        if(limit != null && limit.toInt() <=0){
            val index = ingots.indexOf(ruleOne)
            ingots.remove(ruleOne)
            // Keeps the selection on the same ingot: removing index 1 while index 3 is selected
            // moves it to 2, and removing the selected ingot clears the selection.
            if (index < selectedPosition) selectedPosition-- else if (index == selectedPosition) selectedPosition = -1
            notifyDataSetChanged()
        }
    }

    class GoldIngotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface GoldIngotListener {
        fun onIngotSelected(itemType: Int, position: Int, goldIngot: CashoutBean.GoldIngot)
    }
}
