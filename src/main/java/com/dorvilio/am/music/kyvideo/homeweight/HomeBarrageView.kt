/*
 * Lays out a sideways-scrolling comment list with an on/off image button inside a LinearLayout.
 * Every constructor stores the context and runs initView, which inflates and binds the layout and
 * calls initList to install an empty DanmuAdapter and start scrolling. scrollJob holds the one
 * scrolling coroutine: a restart cancels it first, and window detach and attach stop and resume
 * it.
 */
package com.dorvilio.am.music.kyvideo.homeweight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.cashout.adapter.DanmuAdapter
import app.ui.binding.HomeBarrageBinding
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.bean.UserRemarkBean
import com.dorvilio.am.music.kyvideo.utils.tickerFlow
import com.dorvilio.am.music.kyvideo.weight.LaneLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

class HomeBarrageView : LinearLayout {
    var binding: HomeBarrageBinding? = null
    /**
     * Non-null shortcut to binding, valid only once initView has assigned it.
     */
    private val bind get() = binding!!
    private var adapter: DanmuAdapter? = null

    private var scrollJob: Job? = null;

    private var barrageOn = true

    private fun initList() {
        val recyclerView = bind.barrageList
        val laneLayoutManager = LaneLayoutManager()
        laneLayoutManager.setHorizontalGap(30)
        laneLayoutManager.setVerticalGap(20)
        recyclerView.layoutManager = laneLayoutManager
        adapter = DanmuAdapter(mContext!!, bind.barrageList, arrayListOf<UserRemarkBean.ContentBean>())
        bind.barrageList.adapter = adapter
        startScroll()
    }

    private fun startScroll() {
        scrollJob?.cancel()
        val recyclerView = bind.barrageList
        val scrollTicker = tickerFlow(Long.MAX_VALUE, 50) {
            recyclerView.smoothScrollBy(20, 0)
        }
        // MainScope runs the collection on the main thread, which RecyclerView scrolling needs;
        // only the Job is kept, so cancelling it is the way to stop scrolling.
        scrollJob = scrollTicker.launchIn(MainScope())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The job started during construction is normally still active on the first attach, so
        // this only restarts scrolling after a detach has cancelled it.
        if (scrollJob?.isActive != true) startScroll()
    }

    override fun onDetachedFromWindow() {
        scrollJob?.cancel()
        super.onDetachedFromWindow()
    }


    private fun initView() {
        var inflate = LayoutInflater.from(mContext).inflate(R.layout.home_barrage_layout, null)
        binding = DataBindingUtil.bind(inflate);
        addView(binding!!.root)
        initList()
        //开关弹幕
        bind.imageView.setOnClickListener {
            barrageOn = !barrageOn;
            if (barrageOn) {
                bind.imageView.setImageResource(R.drawable.danmu_bt_open)
                initList()
            } else {
                bind.imageView.setImageResource(R.drawable.danmu_bu_close)
                // Dropping the adapter empties the list; switching back on goes through initList,
                // which builds a new empty adapter and restarts scrolling.
                bind.barrageList.adapter = null
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context;
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context;
        initView()
    }

    constructor(context: Context?) : super(context) {
        mContext = context;
        initView()
    }


    var mContext: Context? = null
}
