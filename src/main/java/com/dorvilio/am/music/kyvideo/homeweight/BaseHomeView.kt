/*
 * Abstract LinearLayout base that is also a LifecycleObserver: each of the three standard view
 * constructors stores the context in mContext and then calls the subclass's initView, so setup
 * runs once per construction.
 */
package com.dorvilio.am.music.kyvideo.homeweight

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver

open abstract class BaseHomeView : LinearLayout, LifecycleObserver {
    var mContext: Context? = null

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

    /**
     * Called from inside the superclass constructor, so a subclass's own property initializers
     * have not run yet when it executes.
     */
    abstract fun initView()
}
