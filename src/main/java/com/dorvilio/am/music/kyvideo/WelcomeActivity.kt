package com.dorvilio.am.music.kyvideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityWelcomeBinding

/**
 * The launcher: hosts the splash screen.
 */
class WelcomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
