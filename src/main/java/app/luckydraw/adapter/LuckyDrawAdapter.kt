/*
 * Lays out prizes from a LotteryListBean on a fixed 3x3 grid and highlights the selected one;
 * positionMap turns a grid position into a prize index, and setSelectedIndex redraws the old and
 * new highlighted cells.
 */
package app.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.lucky_draw.bean.LotteryListBean

class LuckyDrawAdapter(var lottery: LotteryListBean) : RecyclerView.Adapter<LuckyDrawAdapter.ItemViewHolder>() {

    // Grid position -> prize index; index 8 is the center cell of the 3x3 grid
    private val positionMap = mapOf(0 to 0, 1 to 1, 2 to 2, 3 to 7, 4 to 8, 5 to 3, 6 to 6, 7 to 5, 8 to 4)
    /**
     * -1 means nothing is highlighted yet.
     */
    private var selectedIndex = -1

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgImage: ImageView = itemView.findViewById(R.id.iv_bg)
        val numberText: TextView = itemView.findViewById(R.id.tv_number)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        fun bind(data: LotteryListBean, key: Int?, selectedIndex: Int) {
            if (key == 8) {
                bgImage.setBackgroundResource(R.drawable.img_lucky_draw_item_center)
                numberText.visibility = View.GONE
                nameText.visibility = View.GONE
            } else {
                // Reset here because a recycled holder may last have shown the center cell, which
                // hides these views.
                numberText.visibility = View.VISIBLE
                nameText.visibility = View.VISIBLE
                // The selected index is compared with the prize index, not with the grid position.
                if (key != null && selectedIndex == key)
                    bgImage.setBackgroundResource(R.drawable.img_lucky_draw_item_selected)
                else bgImage.setBackgroundResource(R.drawable.img_lucky_draw_item_unselected)
                numberText.text = data.item[key!!].content
            }
        }

    }

    private fun findKeyByValue(value: Int): Int {
        // Reverse lookup from prize index to grid position: prize 7 gives position 3, and a value
        // not in the map gives -1.
        for ((key, v) in positionMap) if (v == value) return key; return -1
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(lottery, positionMap[position], selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_lucky_draw, parent, false)
        return ItemViewHolder(itemView)
    }

    fun setSelectedIndex(index: Int) {
        var pre = selectedIndex
        selectedIndex = index
        // The first selection redraws every cell; later ones redraw only the previous cell, plus
        // the new one below.
        if (pre != -1) {
            notifyItemChanged(findKeyByValue(pre))
        } else {
            notifyDataSetChanged()
        }
        notifyItemChanged(findKeyByValue(index))
    }

    override fun getItemCount(): Int {
        return 9
    }


}
