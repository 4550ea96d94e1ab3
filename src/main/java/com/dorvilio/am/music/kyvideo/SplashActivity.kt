/*
 * Splash screen that loads the in_splash ad into its splash_ad_view container when created and
 * closes when the ad finishes. showAd builds the parameters, binds a new auto-config scope to the
 * activity lifecycle through attachAdScope and starts loading. The listener ends the activity
 * whether the ad succeeded or failed.
 */
package com.dorvilio.am.music.kyvideo

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.scope.callback.AdScopeListener
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope
import ad.params.OutAdParams

class SplashActivity: AppCompatActivity() {


    fun attachAdScope(scope: AdScope?): AdScope? {
        if (scope != null) {
            this.lifecycle.addObserver(scope)
        }
        return scope
    }

    /**
     * 加载广告到指定容器（使用自动配置）
     *
     * @param adView     广告容器
     * @param adKey      广告位Key
     * @param listener   广告回调
     */
    fun showAd(adView: ViewGroup, adKey: String, listener: AdScopeListener?) {
        val adBannerScope: AdScope = AutoConfigAdViewScope()
        val params: OutAdParams = OutAdParams()
        params.activity = this
        params.adKey = adKey
        params.container = adView
        val adBannerScope2: AdScope = attachAdScope(adBannerScope)!!
        adBannerScope2.loadAd(params, listener)
    }

    private fun loadSplashAd() {

        val container = findViewById<FrameLayout>(R.id.splash_ad_view)

        showAd(container, "in_splash", object : AdScopeListener {



            // Finishes on any outcome; the close, skip and click callbacks do nothing, so only
            // onAdFinish ends the splash.
            override fun onAdFinish(isSuccess: Boolean, isFailed: Boolean) {
                finish();
            }

            override fun onAdClose() {

            }

            override fun onAdSkip() {

            }

            override fun onAdClick() {

            }
        })
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Runs after setContentView because the container is looked up by id in that layout.
        loadSplashAd()
    }
}
