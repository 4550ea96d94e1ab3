/*
 * Base for data-binding dialogs: each constructor stores the context, inflates the subclass layout
 * into a binding and calls initView, so subclasses only declare layoutRes and wire views.
 * Listeners are attached afterwards, showAd loads an ad into a container through the current
 * MainActivity, and show() reports a dialog_show event carrying the subclass's dialog name.
 */
package app.dialog

import ad.params.OutAdParams
import analytics.EventReporter
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.scope.callback.AdScopeListener
import app.activity.ActivityResolver
import com.dorvilio.am.music.kyvideo.BaseActivity
import com.dorvilio.am.music.kyvideo.MainActivity
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope

abstract class BaseDialog<VIEW : ViewDataBinding?> : Dialog {

    var binding:VIEW? = null
    val dataBinding: VIEW? get() = binding
    var hostContext:Context? = null
    var statusListener:DialogStatusListener? = null
    var actionListener: DialogActionListener?=null

    constructor(context:Context) : super(context) {
        // hostContext must be set before inflateLayout, which inflates with it.
        hostContext = context
        inflateLayout()
    }

    constructor(context:Context, themeResId:Int) : super(context, themeResId) {
        hostContext = context
        inflateLayout()
    }

    constructor(context:Context, cancelable:Boolean, cancelListener:DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
        hostContext = context
        inflateLayout()
    }

    abstract val layoutRes: Int

    abstract val windowFlags: Int

    abstract fun getDialogName(): String

    /**
     * Runs from the superclass constructor, so layoutRes and initView execute before any subclass
     * property initializer; subclasses must not rely on their own fields' initial values inside
     * initView.
     */
    fun inflateLayout() {
        binding = DataBindingUtil.bind(
            LayoutInflater.from(hostContext)
                .inflate(layoutRes, null, false)
        )
        // binding!! throws if no binding was produced for the layout.
        setContentView(binding!!.root)
        initView()
    }

    abstract fun initView()

    //设置事件监听
    fun attachStatusListener(listener: DialogStatusListener) {
        this.statusListener = listener
    }

    fun attachActionListener(listener: DialogActionListener){
        this.actionListener = listener
    }

    /**
     * A null container falls back to ActivityResolver.defaultContainer(); the current context must
     * be a MainActivity or the casts throw, and a null AdScope from attachAdScope throws at
     * loadAd.
     */
    fun showAd(container:ViewGroup?, adKey:String, listener: AdScopeListener?) {
        val container = container?:ActivityResolver.defaultContainer()
        val activity: BaseActivity = ActivityResolver.currentContext() as MainActivity
        val adViewScope = AutoConfigAdViewScope()
        val params = OutAdParams()
        params.activity = ActivityResolver.currentContext() as MainActivity
        params.adKey = adKey
        params.container = container
        val adScope: AdScope? = activity.attachAdScope(adViewScope)
        adScope!!.loadAd(params, listener)
    }

    /**
     * The event is sent only after super.show() returns, tagged with getDialogName().
     */
    override fun show() {
        super.show()
        EventReporter.onEventWithMap("dialog_show", mapOf("dialog_name" to getDialogName()))
    }
}
