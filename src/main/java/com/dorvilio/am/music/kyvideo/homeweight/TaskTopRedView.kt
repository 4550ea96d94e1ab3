/*
 * Shows a task card with a day strip, a five-column grid of red-packet ads and a pulsing withdraw
 * button, filled from a task request made while the view is built. Construction inflates the
 * layout, gets a TaskViewModel scoped to the host activity, starts the request and starts the
 * pulse. A successful reply is stored in taskBean and passed to bindData, which builds both
 * adapters once and attaches their listeners. Later calls to updateAdStatus and markTaskDoing
 * change that same bean in place and redraw the button. The host gets clicks through
 * TaskTopRedClickListener and must call onDestory to stop the pulse.
 */
package com.dorvilio.am.music.kyvideo.homeweight

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvilio.am.music.kyvideo.R
import com.dorvilio.am.music.kyvideo.bean.TaskRedBean
import app.cashout.adapter.GridSpaceDecoration
import app.cashout.adapter.RedPacketAdapter
import app.cashout.adapter.RedTitleAdapter
import app.ui.binding.TaskRedBinding
import app.net.api.ApiService
import app.net.api.TaskViewModel
import app.common.MmkvStore
import app.ui.DensityUtils
import app.ui.ToastUtil

/**
 * 任务顶部红包 View
 */
class TaskTopRedView : FrameLayout, LifecycleObserver {

    private var binding: TaskRedBinding? = null
    private var dayAdapter: RedTitleAdapter?=null
    private var redPacketAdapter: RedPacketAdapter?=null
    private var viewModel: TaskViewModel?=null
    /**
     * Latest task reply; null until the request succeeds, and button clicks and ad clicks do
     * nothing while it is null.
     */
    private var taskBean: TaskRedBean?=null
    private var clickListener: TaskTopRedClickListener?=null

    /**
     * Throws if binding is null; initView sets it during construction, so it is ready for every
     * later call.
     */
    private val bind: TaskRedBinding
        get() = binding!!

    constructor(context: Context) : super(context) {
        // Property initializers such as hostContext = null run before this constructor body, so
        // this assignment is not overwritten afterwards.
        hostContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        hostContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        hostContext = context
        initView()
    }

    /**
     * 请求任务数据
     */
    private fun loadTaskData() {
        val params = HashMap<String, Any>()
        params["user_id"] = MmkvStore.getUserId()
        // The host must be an AppCompatActivity, because it is cast to one here to own the
        // observer; the success callback runs on each successful reply.
        viewModel?.taskRed(params)!!
            .observeState(hostContext as AppCompatActivity) {
                setSuccessCallback { taskRedBean->
                    bind.containerLayout.visibility = View.VISIBLE
                    taskBean = taskRedBean
                    bindData(taskRedBean)
                }
                setFailureCallback { _, code ->

                }
            }
    }

    /**
     * 根据状态设置按钮
     */
    private fun updateButton() {
        val bean = (taskBean)!!
        val schedule = bean.schedule
        // Done means status 2, or status 1 with the last day reached and every ad counted; e.g.
        // total_days 3, day 3, red_packet 5 and five ad rules gives the finish text on the
        // gradient background.
        if (schedule.status != 2 && (schedule.status != 1 || schedule.day != bean.total_days
                    || schedule.red_packet != bean.ad_rule.size)
        ) {
            bind.titleText.text = bean.button_display.doing.content + bean.button_display.doing.corner
            bind.titleText.setBackgroundResource(R.drawable.task_red_bt_gray)
        } else {
            bind.titleText.text = bean.button_display.finish.content
            bind.titleText.setBackgroundResource(R.drawable.main_gradient_rect28_bg)
        }
    }

    /**
     * 设置广告的监听事件
     */
    private fun setListeners() {
        bind.titleText.setOnClickListener {
            onButtonClick(it)
        }
        // Tapping a day title is accepted but does nothing.
        dayAdapter?.setOnTitleClickListener(object :RedTitleAdapter.OnTitleClickListener{
            override fun onTitleSelected(position: Int) {
            }
        })
        // 广告监听事件
        redPacketAdapter?.setOnRedItemClickListener(object :RedPacketAdapter.OnRedItemClickListener{
            override fun onRedItemClick(position: Int) {
                // The ad position is forwarded only after data has loaded, together with the
                // default remark from ApiService.
                if (null!=taskBean){
                    clickListener?.onAdClick(ApiService.constants.getDefaultRemark(),position)
                }
            }
        })
    }

    /**
     * 点击提现按钮时的操作
     */
    private fun onButtonClick(view: View) {
        val bean = taskBean ?: return
        val schedule = bean.schedule
        // Uses the same completion test as updateButton, so the button's look and its action
        // agree.
        if (schedule.status == 2 ||
            (schedule.status == 1 && schedule.day == bean.total_days
                    && schedule.red_packet == bean.ad_rule.size)) {
            // 完成任务，可以提现
            clickListener?.onWithdrawClick()
        } else {
            ToastUtil.showToast(context,"完成任务即可提现")
        }
    }

    private fun initView() {
        // Inflated with no parent and then added as the only child of this FrameLayout.
        val viewRed= LayoutInflater.from(hostContext)
            .inflate(R.layout.task_red_layout, null)
        binding = DataBindingUtil.bind(viewRed)
        this.addView(binding!!.root)

        // The ViewModel is scoped to the activity, so views in the same activity share one
        // TaskViewModel.
        viewModel= ViewModelProvider(hostContext as AppCompatActivity).get(TaskViewModel::class.java)
        loadTaskData() // 请求数据
        startPulseAnimation(bind.titleText)
    }

    private var hostContext: Context? = null

    /**
     * Kept so that onDestory can cancel the endlessly repeating pulse.
     */
    private var animatorSet: AnimatorSet? = null

    private fun startPulseAnimation(view: View) {
        // X轴缩放动画：从1.0到1.1最后回到1.0，循环
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE  // 设置无限循环
            repeatMode = ObjectAnimator.REVERSE    // 反向播放
        }

        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        animatorSet = AnimatorSet()
        animatorSet!!.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet?.start()
    }

    /**
     * Runs once over dev ms: it scales to xToY at 25%, holds xToPrex from 50% to 75% and returns
     * to 1; it also shifts ±xToLast every tenth of the time and ends at 0. A null view is ignored.
     */
    private fun startShakeAnimation(view: View?, xToY: Float, xToPrex: Float, xToLast: Float, dev: Long): Unit {
        if (view==null) return
        // 定义缩放动画：缩放 + 回弹
        val scaleXKeyframe = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),    // 初始 1.0倍
            Keyframe.ofFloat(0.25f, xToY),
            Keyframe.ofFloat(0.5f, xToPrex),
            Keyframe.ofFloat(0.75f, xToPrex),
            Keyframe.ofFloat(1f, 1f)     // 回到原始大小
        )
        val scaleYKeyframe = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),    // 初始 1.0倍
            Keyframe.ofFloat(0.25f, xToY),
            Keyframe.ofFloat(0.5f, xToPrex),
            Keyframe.ofFloat(0.75f, xToPrex),
            Keyframe.ofFloat(1f, 1f)     // 回到原始大小
        )
        // 定义抖动动画：左右微微抖动
        val shakeKeyframe = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -xToLast),
            Keyframe.ofFloat(0.2f, xToLast),
            Keyframe.ofFloat(0.3f, -xToLast),
            Keyframe.ofFloat(0.4f, xToLast),
            Keyframe.ofFloat(0.5f, -xToLast),
            Keyframe.ofFloat(0.6f, xToLast),
            Keyframe.ofFloat(0.7f, -xToLast),
            Keyframe.ofFloat(0.8f, xToLast),
            Keyframe.ofFloat(0.9f, -xToLast),
            Keyframe.ofFloat(1f, 0f)      // 回到原位
        )

        // 启动动画
        ObjectAnimator.ofPropertyValuesHolder(view, scaleXKeyframe, scaleYKeyframe, shakeKeyframe).apply {
            duration = dev
        }.start()
    }

    /**
     * 绑定数据
     */
    private fun bindData(bean: TaskRedBean) {
        // taskBean is assigned just before this call, so this guards only against a null reply.
        if (null==taskBean){
            bind.containerLayout.visibility= View.GONE
            return
        }
        if (null== taskBean!!.schedule&&null== taskBean!!.ad_rule){
            bind.containerLayout.visibility= View.GONE
            return
        }
        if (null!=bean.ad_rule&&bean.ad_rule.size>0){
            onAdRulesChanged()
        }
        bind.subtitleText.text = bean.display
        bind.amountText.text = bean.display_detail
        // Provisional text; updateButton on the next line picks the real label from the schedule.
        bind.titleText.text = bean.button_display.finish.content
        updateButton()

        // Lists, adapters and listeners are built only on the first bind; later binds update only
        // the texts and the button.
        if (dayAdapter==null|| redPacketAdapter==null){
            val items = ArrayList<TaskRedBean.TitleBean>()
            // One title per day, labelled from 1; e.g. total_days 7 gives seven titles, 登录第1天 to
            // 登录第7天.
            for (i in 0 until bean.total_days) {
                items.add(TaskRedBean.TitleBean(false, "登录第" + (i + 1) + "天"))
            }
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            bind.secondListView.layoutManager = layoutManager
            dayAdapter = RedTitleAdapter(context, items, bean)
            bind.secondListView.adapter = dayAdapter

            if (bean.schedule.day > 1) {
                // Day numbers start at 1 and positions at 0, so day 3 scrolls to position 2.
                bind.secondListView.scrollToPosition(bean.schedule.day - 1)
            }

            // 广告列表
            bind.listView.layoutManager = GridLayoutManager(context, 5)
            redPacketAdapter = RedPacketAdapter(context, taskBean!!)
            bind.listView.adapter = redPacketAdapter
            // Item spacing is 5 dp converted to pixels for the host context.
            bind.listView.addItemDecoration(GridSpaceDecoration(DensityUtils.dp2px(hostContext, 5f)))

            // Listeners attach to the adapters, so this must come after they are created.
            setListeners()
        }
    }

    /**
     * 标记任务正在做中 (3)
     */
    fun markTaskDoing() {
        // Does nothing before data loads. Status 3 fails the completion test, so later
        // updateButton calls also show the doing state.
        val bean = taskBean ?: return
        bean.schedule.status = 3
        bind.titleText.text = bean.button_display.doing.content + bean.button_display.doing.corner
        bind.titleText.setBackgroundResource(R.drawable.task_red_bt_gray)
    }

    /**
     * 更新广告状态
     */
    fun updateAdStatus(index: Int, status: Int) {
        val bean = taskBean
        if (bean != null && redPacketAdapter != null && dayAdapter != null) {
            if (status != 3) {
                // 完成数+1
                bean.schedule.red_packet += 1
            }
            // 广告状态更新
            bean.ad_rule[index].adRedStatus = status
            // Both lists are redrawn in full, because the bean they show was changed in place.
            redPacketAdapter!!.notifyDataSetChanged()
            dayAdapter!!.notifyDataSetChanged()
        } else {
            ToastUtil.showToast(context,"数据异常")
            return
        }
        // 更新按钮
        updateButton()
    }

    /**
     * 注册到相关的生命周期下
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        if (animatorSet!=null){
            animatorSet?.cancel()
            animatorSet=null
        }
    }
    /**
     * 设置点击监听
     */
    fun setOnTaskTopRedClickListener(onTaskTopRedClickListener: TaskTopRedClickListener) {
        clickListener= onTaskTopRedClickListener
    }
    /**
     * onWithdrawClick fires only when the completion test passes; onAdClick receives the remark
     * and the tapped grid position.
     */
    interface TaskTopRedClickListener{
        fun onWithdrawClick()
        fun onAdClick(s: String, position: Int)
    }
    private fun onAdRulesChanged() {
    }
}
