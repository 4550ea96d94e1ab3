/*
 * A test screen that inflates activity_ad_test and keeps its two FrameLayout ad containers in
 * public fields so other code can fill them.
 */
package com.valmelor.android.ad_api.test;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.ad_api.R;

public class AdTestActivity extends AppCompatActivity {
    public static final String TAG = "AdTestActivity";
    public FrameLayout adContainer;
    public FrameLayout secondAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_ad_test);
        bindViews();

    }

    /**
     * 获取视图
     */
    private void bindViews() {
        // These ids must match the layout exactly, misspelling included, or the fields are left
        // null.
        adContainer = findViewById(R.id.ad_contenaer);
        secondAdContainer = findViewById(R.id.ad_contenaer2);
    }
}
