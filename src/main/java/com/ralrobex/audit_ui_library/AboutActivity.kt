/*
 * Fills the about screen once, in onCreate: the title and app name come from string resources, the
 * icon from applicationInfo and the version name from PackageManager. The back button finishes the
 * activity. start opens the screen from any Context.
 */
package com.ralrobex.audit_ui_library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.AboutActivityBinding

/**
 * 关于我们: the app's icon, name and version (activity_abort). Opened from both settings screens.
 */
class AboutActivity : AppCompatActivity() {
    lateinit var binding: AboutActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = getString(R.string.about_us)
        binding.appIcon.setImageResource(applicationInfo.icon)
        binding.appName.text = getString(R.string.app_name)
        // Looks up the app's own package, which is always installed, so getPackageInfo finds it.
        binding.versionNameText.text = getString(R.string.about_version, packageManager.getPackageInfo(packageName, 0).versionName)
        binding.leftBack.setOnClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context;
            // startActivity from a plain application context fails without that flag.
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
