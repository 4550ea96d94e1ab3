package com.dorvilio.am.music.kyvideo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ad.util.PermissionUtils
import ads.base.AppConfig
import app.ads.init.AdConfigLoader
import app.splash.BaseSplashFragment
import app.splash.CommonSplashFragment
import app.splash.OppoSplashFragment
import app.splash.ShSplashFragment
import app.splash.SunSplashFragment
import app.ui.binding.ActivityWelcomeBinding

/**
 * The launcher: hosts the splash screen of the build's channel, which asks for privacy consent on
 * the first run, then for the launch permissions, shows the splash ad and opens the home screen.
 */
class WelcomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            // The splash goes by the ad config: its placements, and the audit flag the home
            // choice reads.
            AdConfigLoader.load(this) { showSplash() }
        }
    }

    private fun showSplash() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.welcome_ad_view, splashOfChannel(), BaseSplashFragment.TAG)
            .commitAllowingStateLoss()
    }

    /**
     * The splash each channel's build uses, by the flavour in ads.base.AppConfig; every other build
     * gets the one that asks for privacy consent first and checks permissions before the ad.
     */
    private fun splashOfChannel(): BaseSplashFragment {
        val flavor = AppConfig.FLAVOR
        return when {
            flavor.endsWith("oppo") -> OppoSplashFragment()
            flavor.endsWith("sh") -> ShSplashFragment()
            flavor.endsWith("common") -> CommonSplashFragment()
            else -> SunSplashFragment()
        }
    }

    /**
     * Launch permissions the user declined are marked rejected so the splash doesn't ask for them
     * again; then the splash goes on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (i in permissions.indices) {
            if (i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED) continue
            when (permissions[i]) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE -> PermissionUtils.rejectStorage()
                Manifest.permission.READ_PHONE_STATE -> PermissionUtils.rejectPhoneStatus()
                else -> PermissionUtils.rejectLocation()
            }
        }
        val splash = supportFragmentManager.findFragmentByTag(BaseSplashFragment.TAG) as? BaseSplashFragment
        splash?.onPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }
}
