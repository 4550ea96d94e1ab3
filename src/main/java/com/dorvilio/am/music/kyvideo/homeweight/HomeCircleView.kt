/*
 * Custom LinearLayout that, on construction, stores its context and fetches a TaskViewModel scoped
 * to the hosting AppCompatActivity, so it shares one instance with that activity and anything else
 * requesting it from the same owner.
 */
package com.dorvilio.am.music.kyvideo.homeweight

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.net.api.TaskViewModel

class HomeCircleView : LinearLayout {
    var retrofitViewMode: TaskViewModel? = null;

    private fun initViewModel() {
        // The cast requires the view to be created with an AppCompatActivity context; a wrapped or
        // application context fails here.
        retrofitViewMode =
            ViewModelProvider(mContext as AppCompatActivity).get(TaskViewModel::class.java)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context;
        initViewModel()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context;
        initViewModel()
    }

    constructor(context: Context?) : super(context) {
        mContext = context;
        initViewModel()
    }

    var mContext: Context? = null
}
