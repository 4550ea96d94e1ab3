/*
 * Activity that only shows the activity_applog layout when created and does nothing else.
 */
package com.dorvilio.am.music.kyvideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class APPLogActivity: AppCompatActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_applog)

    }
}
