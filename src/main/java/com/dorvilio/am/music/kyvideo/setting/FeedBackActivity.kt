/*
 * Feedback form: text typed into input_feed_back is checked locally, then sent through
 * TaskViewModel.submitFeedback. On success the form layout is hidden and a confirmation layout is
 * shown. On failure the server message is toasted and the form stays editable. The view model is
 * fetched in onCreate right after the views are wired, so it exists before any tap can reach
 * submitFeedback.
 */
package com.dorvilio.am.music.kyvideo.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.net.api.TaskViewModel
import app.ui.ToastUtil
import com.dorvilio.am.music.kyvideo.BaseActivity
import com.dorvilio.am.music.kyvideo.R

/**
 * 反馈
 */
class FeedBackActivity : BaseActivity() {

    lateinit var inputEdit : EditText
    /**
     * Starts empty. validateInput rejects input whose trimmed form equals this value's trimmed
     * form.
     */
    var initialText: String = ""
    lateinit var viewModel: TaskViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        setTranslucentStatusBar(this)
        addGradientBackground()
        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[TaskViewModel::class.java]
    }

    private fun initViews() {
        inputEdit = findViewById(R.id.input_feed_back)
        findViewById<ImageView>(R.id.leftBack).setOnClickListener(this::onBackClick)
        findViewById<TextView>(R.id.commit_feed).setOnClickListener(this::onSubmitClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        submitFeedback()
    }

    private fun submitFeedback() {
        val content = inputEdit.text.toString()
        // Nothing is sent when validation fails, and validateInput has already shown any toast.
        if (validateInput(content)) {
            viewModel.submitFeedback(content).observeWith(this) {
                setSuccessCallback {
                    showSuccess()
                }
                setFailureCallback { statusCode, message ->
                    ToastUtil.showToast(this@FeedBackActivity, message)
                }
            }
        }
    }

    private fun showSuccess() {
        showSuccessLayout()
    }

    private fun showSuccessLayout() {
        findViewById<LinearLayout>(R.id.feed_back_layout_1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.feed_back_layout_2).visibility = View.VISIBLE
    }

    /**
     * Returns true only for non-empty text that differs from initialText after trimming. With
     * initialText empty, an input of three spaces passes the first check, trims to an empty
     * string, matches, and gets the please-change toast.
     */
    private fun validateInput(content: String): Boolean {
        return when {
            TextUtils.isEmpty(content) -> {
                ToastUtil.showToast(this, getString(R.string.empty_content))
                false
            }
            TextUtils.isEmpty(initialText) && TextUtils.isEmpty(content) -> {
                false
            }
            content.trim() == initialText.trim() -> {
                ToastUtil.showToast(this, getString(R.string.please_change_your_submit))
                false
            }
            else -> true
        }
    }
}
