/*
 * Feeds a scrolling stream of remark bubbles: each bound row shows a random remark from danmuList
 * and a random avatar at a random left offset. Row positions are not mapped to list entries.
 * getItemCount reports Int.MAX_VALUE so the RecyclerView keeps scrolling, and each bind draws
 * fresh indices from the random helpers. The avatar list is filled in onCreateViewHolder, so it
 * holds ids before the first bind reads it.
 */
package app.cashout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.init.util.display.DimensionUtil
import app.imageload.ImageLoader
import app.ui.binding.ItemDanmuLayoutBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.UserRemarkBean
import java.util.Random

class DanmuAdapter(
    val context: Context,
    val recyclerView: RecyclerView,
    val danmuList: ArrayList<UserRemarkBean.ContentBean>
) : RecyclerView.Adapter<DanmuAdapter.DanmuViewHolder>() {
    private val nameList: Array<String> = context.resources.getStringArray(R.array.name_list)
    private val headIcons = ArrayList<Int>()

    /**
     * Each helper returns a value from 0 up to but not including the list size, and nextInt throws
     * on a size of 0. danmuList is guarded by getItemCount, and headIcons is filled in
     * onCreateViewHolder before any bind.
     */
    fun randomHeadIndex(): Int {
        val random = Random()
        return random.nextInt(headIcons.size)
    }

    fun randomDanmuIndex(): Int {
        val random = Random()
        return random.nextInt(danmuList.size)
    }

    fun randomNameIndex(): Int {
        val random = Random()
        return random.nextInt(nameList.size)
    }

    fun randomLeftMarginPx(): Int {
        // Picks a value from 0 to 499 and passes it to DimensionUtil.dp2px, giving each bubble its
        // own horizontal offset.
        val dpVal = Random().nextInt(500)
        return DimensionUtil.dp2px(context, dpVal)
    }

    override fun onBindViewHolder(holder: DanmuViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemDanmuLayoutBinding>(holder.itemView)
        binding?.let {
            // Fresh layout params on every bind replace the offset a recycled row kept from its
            // earlier use.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = randomLeftMarginPx()
            it.itemDanmuView.layoutParams = params
            val userName = nameList[randomNameIndex()]
            it.itemDanmuName.text = "" + danmuList[randomDanmuIndex()].content
            ImageLoader.getInstance().load(context, it.itemDanmuImg, headIcons[randomHeadIndex()])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DanmuViewHolder {
        // Runs for every new row and appends the same ten avatar ids each time; because each id is
        // added equally often, every avatar stays equally likely.
        headIcons.add(R.drawable.head_1)
        headIcons.add(R.drawable.head_2)
        headIcons.add(R.drawable.head_3)
        headIcons.add(R.drawable.head_4)
        headIcons.add(R.drawable.head_5)
        headIcons.add(R.drawable.head_6)
        headIcons.add(R.drawable.head_7)
        headIcons.add(R.drawable.head_8)
        headIcons.add(R.drawable.head_9)
        headIcons.add(R.drawable.head_10)
        val view = LayoutInflater.from(context).inflate(R.layout.item_danmu_layout, parent, false)
        val binding = DataBindingUtil.bind<ItemDanmuLayoutBinding>(view)!!
        return DanmuViewHolder(binding.root)
    }

    /**
     * An empty list reports 0 rows, so no bind runs and randomDanmuIndex never reaches nextInt(0).
     */
    override fun getItemCount(): Int {
        // Nothing to scroll until the remarks are in.
        return if (danmuList.isEmpty()) 0 else Int.MAX_VALUE
    }

    inner class DanmuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
