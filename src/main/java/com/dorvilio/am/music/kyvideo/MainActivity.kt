package com.dorvilio.am.music.kyvideo

import androidx.appcompat.app.AppCompatActivity

/**
 * TEMPORARY (tasks): only what BaseAdFragment.navigateToTab calls, so the tab fragments compile
 * before home's MainActivity lands; home's version replaces this file at merge.
 */
class MainActivity : AppCompatActivity() {
    fun selectTab(position: Int) {
    }
}
