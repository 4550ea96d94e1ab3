package com.dorvilio.am.music.kyvideo

/**
 * TEMPORARY (tasks): only what BaseAdFragment.navigateToTab and BaseDialog use, so the tab
 * fragments compile before home's MainActivity lands; home's version replaces this file at merge.
 */
class MainActivity : BaseActivity() {
    fun selectTab(position: Int) {
    }
}
