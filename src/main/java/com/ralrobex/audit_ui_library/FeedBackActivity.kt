/*
 * Shows a feedback form. Tapping commit swaps the first layout for the second, and the text in the
 * input is never read or sent.
 */
package com.ralrobex.audit_ui_library

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class FeedBackActivity : AppCompatActivity() {
    var feedBackInput: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        initViews()

    }
    private fun initViews() {
        feedBackInput = findViewById(R.id.input_feed_back)
        findViewById<ImageView>(R.id.leftBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.commit_feed).setOnClickListener { showFeedBackSuccess() }
    }
    /**
     * Repeated taps apply the same visibility again, so the second layout stays showing.
     */
    private fun showFeedBackSuccess(){
        findViewById<LinearLayout>(R.id.feed_back_layout_1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.feed_back_layout_2).visibility = View.VISIBLE
    }

}
