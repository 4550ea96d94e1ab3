/*
 * Hosts four tabs, each with an image whose selected state marks the current tab, and puts a
 * fragment into main_content_layout when a tab handler runs. Each handler marks exactly one image
 * as selected and then calls showFragment. That method hides every fragment it tracks, each in its
 * own commit, before it shows or adds the target. A fragment is shown again rather than added only
 * if it equals one already in the list, which depends on what newInstance or getInstance return.
 */
package com.ralrobex.audit_ui_library

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.config.SettingFragment
import audit.fragment.AuditNewsFragment
import audit.fragment.HomeVideoFragment
import audit.fragment.SongGridFragment
import app.ks.KsSdkHelper

class AuditMainActivity : AppCompatActivity() {
    private lateinit var mainTabOneImg: ImageView
    private lateinit var mainTabTwoImg: ImageView
    private lateinit var mainTabThreeImg: ImageView
    private lateinit var mainTabFourImg: ImageView
    /**
     * Holds every fragment added so far. It only grows and is the set that hideAllFragments walks.
     */
    private val fragments = ArrayList<Fragment>()

    private fun initTabs() {
        mainTabOneImg = findViewById(R.id.main_tab_one_img)
        mainTabTwoImg = findViewById(R.id.main_tab_two_img)
        mainTabThreeImg = findViewById(R.id.main_tab_three_img)
        mainTabFourImg = findViewById(R.id.main_tab_four_img)
        // Only images one and two are set here, so three and four keep whatever state the layout
        // gives them.
        mainTabOneImg.isSelected = true
        mainTabTwoImg.isSelected = false
        showFragment(HomeVideoFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_main)
        // The SDK helper is set up before the first fragment is shown.
        KsSdkHelper.init(this)
        initTabs()

    }

    fun hideAllFragments() {
        fragments.forEach {
            // Each hide is committed at once, so all fragments are hidden before showFragment
            // starts its own transaction.
            supportFragmentManager.beginTransaction().hide(it).commitNow()
        }
    }

    fun showFragment(fragment: Fragment?) {
        hideAllFragments()
        val transaction = supportFragmentManager.beginTransaction()
        // contains compares with equals, so a fresh instance that is not equal to a stored one is
        // added as a new fragment.
        if (fragments.contains(fragment)) {
            // A null argument throws at the !! in either branch.
            transaction.show(fragment!!)
        } else {
            transaction.add(R.id.main_content_layout, fragment!!)
            fragments.add(fragment)
        }
        transaction.commitNow()
    }

    fun mainHomeBt(view: View) {
        mainTabOneImg.isSelected = true
        mainTabFourImg.isSelected = false
        mainTabTwoImg.isSelected = false
        mainTabThreeImg.isSelected = false
        showFragment(HomeVideoFragment.newInstance())
    }

    fun mainNewsBt(view: View) {
        mainTabOneImg.isSelected = false
        mainTabTwoImg.isSelected = false
        // The news tab marks image four and the settings tab marks image three, so image order is
        // not handler order.
        mainTabFourImg.isSelected = true
        mainTabThreeImg.isSelected = false
        showFragment(AuditNewsFragment.newInstance())
    }

    fun mainSettingBt(view: View) {
        mainTabOneImg.isSelected = false
        mainTabTwoImg.isSelected = false
        mainTabFourImg.isSelected = false
        mainTabThreeImg.isSelected = true
        showFragment(SettingFragment.getInstance())
    }

    fun mainVideoBt(view: View) {
        mainTabOneImg.isSelected = false
        mainTabTwoImg.isSelected = true
        mainTabFourImg.isSelected = false
        mainTabThreeImg.isSelected = false
        showFragment(SongGridFragment.newInstance())
    }


}
