/*
 * Screen with a log-out action and two ways to leave. Tapping titleText asks
 * TaskViewModel.fetchObjectData for a result and, on success, reports a "log_off" event, writes
 * the "LOG_OUT" marker to MmkvStore and closes the screen. Tapping subtitleText or the title bar's
 * back image only closes the screen.
 */
package com.dorvilio.am.music.kyvideo.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import analytics.EventReporter
import app.common.MmkvStore
import app.net.api.TaskViewModel
import app.ui.binding.CloseAccountBinding

class CloseAccountActivity : AppCompatActivity() {
    lateinit var binding: CloseAccountBinding
    lateinit var viewModel: TaskViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CloseAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(TaskViewModel::class.java)

        binding.customTitle.leftImg.setOnClickListener {onBackClick(it)}
        binding.titleText.setOnClickListener(this::onLogOutClick)
        binding.subtitleText.setOnClickListener(this::onCloseClick)
    }

    private fun onLogOutClick(view: View) {
        // Nothing is written unless the request reports success. No failure callback is set here,
        // so on failure the screen stays open and the marker is left as it was.
        viewModel.fetchObjectData().observeWith(this) {
            setSuccessCallback {
                EventReporter.onEvent("log_off")
                logOut()
                finish()
            }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun logOut() {
        MmkvStore.put("LOG_OUT", "LOG_OUT")
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
