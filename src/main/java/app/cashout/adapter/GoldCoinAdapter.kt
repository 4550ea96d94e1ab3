/*
 * Drives a grid of gold-coin cash-out options with one selected tile, a withdrawn style, a
 * new-user badge and one shared expiry countdown. setCoins replaces the data and cancels any
 * running timer. onBindViewHolder styles each tile and, for a tile with a positive expired_time,
 * starts an ExpiryCountdown if none is running; the timer writes into the chronometer field. Taps
 * go through selectItem, which reports to GoldCoinListener and moves the highlight, and the timer
 * calls onCountdownFinished when it ends. selectedPosition and the timer are shared by all rows,
 * so the adapter owns them rather than the holders.
 */
package app.cashout.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import androidx.recyclerview.widget.RecyclerView
import app.common.MmkvStore
import app.ui.binding.ItemCashoutGridBinding
import com.dorvilio.am.music.R
import com.dorvilio.am.music.kyvideo.bean.CashoutBean

class GoldCoinAdapter(val context: Context, val listener: GoldCoinListener) :
    RecyclerView.Adapter<GoldCoinAdapter.GoldCoinViewHolder>() {
    private val coins: MutableList<CashoutBean.GoldCoin> = ArrayList<CashoutBean.GoldCoin>()
    /**
     * Starts at 0, so the first tile is highlighted before any tap.
     */
    private var selectedPosition = 0
    /**
     * Points at the chronometer of the row most recently bound with an expiry, and the running
     * timer writes there. It is assigned before startCountdown is called, so the timer never reads
     * it uninitialised.
     */
    lateinit  var chronometer: Chronometer
    /**
     * Keeps the last formatted remaining time, so a rebound row shows it at once instead of
     * waiting for the next tick.
     */
    private var timeText = ""
    private var countdownTimer: ExpiryCountdown? = null
    private val tickInterval = 1000L
    private var lastTimestamp = 0L

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GoldCoinViewHolder, position: Int){
        val isSelected = position == selectedPosition
        holder.itemView.isSelected = isSelected
        val data = coins[position]
        val binding = holder.binding
        binding?.apply {
            this.tvTitle.text = data.name
            this.tvTitle.paint.setFakeBoldText(true)
            if (isSelected) {
                this.tvTitle.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
            } else {
                this.tvTitle.setTextColor(android.graphics.Color.parseColor("#6D0000"))
            }
            // A false isShow gets the withdrawn style: the tile is disabled, greyed and labelled,
            // and its countdown is hidden.
            if (!data.isShow) {//是否已提现
                //是否提现,选择样式
                holder.itemView.isEnabled = false
                this.chronometer.visibility = View.GONE
                this.ivIcon.setImageDrawable(
                    context.getDrawable(
                        R.drawable.bg_cashout_item_out
                    )
                )
                this.tvTitle.setTextColor(android.graphics.Color.parseColor("#9D9D9D"))
                this.tvSubtitle.visibility = View.VISIBLE
                this.tvSubtitle.setBackgroundResource(R.drawable.bg_cashout_item_icon_out)
                this.tvSubtitle.text = "已提现"
                this.tvSubtitle.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
            } else {
                holder.itemView.isEnabled = true
                this.ivIcon.setImageDrawable(
                    getItemBackground(
                        holder.itemView.isSelected
                    )
                )
                // Only a positive expiry shows the countdown, and it takes precedence over the
                // is_new badge.
                if (data.expired_time > 0) {
                    Log.e("cashout", "judgeResult")
                    chronometer.visibility = View.VISIBLE
                    this.tvSubtitle.visibility = View.GONE
                    this@GoldCoinAdapter.chronometer = this.chronometer
                    this@GoldCoinAdapter.chronometer.text = timeText
                    val spTime = MmkvStore.getInt("time_server")
                    // The remaining seconds are the expiry minus the server time stored under
                    // time_server. For example, 3600 minus 3000 leaves 600, which startCountdown
                    // receives as 600000 ms.
                    val time = data.expired_time - spTime
                    Log.e(
                        "cashout",
                        " data.expired_time=" + data.expired_time + " spTime=" + spTime + "  time=" + time
                    )
                    // Has no effect while a timer is already running, so rebinding the same tile
                    // during scrolling does not restart the count.
                    startCountdown(time * 1000)
                } else if (data.is_new) {
                    Log.e("cashout", "is_new")
                    chronometer.visibility = View.GONE
                    this.tvSubtitle.visibility = View.VISIBLE
                    this.tvSubtitle.setBackgroundResource(R.drawable.bg_cashout_item_icon_new)
                    this.tvSubtitle.text = "新手专享"
                    this.tvSubtitle.setTextColor(android.graphics.Color.parseColor("#000000"))
                } else {
                    chronometer.visibility = View.GONE
                    this.tvSubtitle.visibility = View.GONE
                }
            }
            // The click handler captures the position given to this bind.
            holder.itemView.setOnClickListener(View.OnClickListener { selectItem(position) })
        }
    }

    private fun getItemBackground(isSelected: Boolean): Drawable? {
        return if (isSelected) {//判断item是否选中
            context.getDrawable(R.drawable.bg_cashout_item_c)
        } else {
            context.getDrawable(R.drawable.bg_cashout_item)
        }
    }

    fun selectItem(position: Int) {
        // The listener is told even when the tapped tile is already selected; only the redraw is
        // skipped.
        listener.onCoinSelected(coins[position].condition.schedule, coins[position])
        if (position == selectedPosition) return
        // Both the old and the new position are rebound, so their highlight and title colours
        // swap.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    fun setCoins(newCoins: List<CashoutBean.GoldCoin>) {
        // Cancelling first clears countdownTimer, so the next bind of an expiring tile can start a
        // fresh timer for the new data.
        cancelCountdown()
        coins.clear()
        coins.addAll(newCoins)
        notifyDataSetChanged()
    }

    private fun startCountdown(millis: Long) {
        if (countdownTimer == null) {
            countdownTimer = ExpiryCountdown(millis, tickInterval)
            countdownTimer?.start()
        }
    }

    private fun cancelCountdown() {
        // Clearing the reference is what lets startCountdown create a new timer later.
        countdownTimer?.let {
            it.cancel()
            countdownTimer = null
        }
    }

    override fun getItemCount(): Int = coins.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldCoinViewHolder {
        val binding =
            ItemCashoutGridBinding.inflate(LayoutInflater.from(context), parent, false)
        return GoldCoinViewHolder(binding)
    }

    class GoldCoinViewHolder(val binding: ItemCashoutGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ExpiryCountdown(countdownMillis: Long, interval: Long) :
        CountDownTimer(countdownMillis, interval) {
        /**
         * Reached when no tick saw exactly one whole second left, for example a countdown started
         * with less than one second.
         */
        override fun onFinish() {
            Log.e("cashout", "time onFinish")
            cancelCountdown()
            listener.onCountdownFinished()
            chronometer.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down: 2999 ms gives 2, which formatElapsedTime shows as
            // 00:02.
            val time = (millisUntilFinished / 1000)
            Log.e("cashout", "time=$time")
            val text = DateUtils.formatElapsedTime(time)
            timeText = text
            chronometer.text = timeText
            // Ends the countdown when the whole-second value is 1, that is with 1000 to 1999 ms
            // left, usually before CountDownTimer's own onFinish. Both paths cancel, notify the
            // listener and hide the chronometer.
            if ((time - 1) == 0L) {
                Log.e("cashout", "time=0")
                cancelCountdown()
                listener.onCountdownFinished()
                chronometer.visibility = View.GONE
            }
        }
    }

    /**
     * onCoinSelected receives the coin's condition.schedule value and the coin itself;
     * onCountdownFinished fires once for each timer that runs out.
     */
    interface GoldCoinListener {
        fun onCoinSelected(schedule: Int, goldCoin: CashoutBean.GoldCoin)
        fun onCountdownFinished()
    }
}
