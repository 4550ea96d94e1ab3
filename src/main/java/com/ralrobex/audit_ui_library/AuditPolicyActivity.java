/*
 * Shows a titled web page in a WebView. Each static open method builds an Intent carrying a title
 * under EXTRA_TITLE and a page address under EXTRA_TYPE, and onCreate reads both back to load the
 * page and set the header text. Two addresses come from GlobalConfig fields, and one points at a
 * page bundled in the app's assets. The back view, when the layout has one, just finishes the
 * activity.
 */
package com.ralrobex.audit_ui_library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.config3.GlobalConfig;

public class AuditPolicyActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    /**
     * Holds the address that onCreate hands to WebView.loadUrl, not a type code.
     */
    public static final String EXTRA_TYPE = "type";

    /**
     * The NEW_TASK flag lets a non-Activity context start this screen.
     */
    public static void openPrivacyPolicy(Context activity) {
        Intent intent = new Intent(activity, AuditPolicyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TITLE, "隐私政策");
        intent.putExtra(EXTRA_TYPE, GlobalConfig.privacyPolicyUrl);
        activity.startActivity(intent);
    }

    public static void openWifiProtection(Context activity) {
        Intent intent = new Intent(activity, AuditPolicyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TITLE, "防蹭网");
        intent.putExtra(EXTRA_TYPE, "file:///android_asset/wifi.html");
        activity.startActivity(intent);
    }

    public static void openUserAgreement(Context activity) {
        Intent intent = new Intent(activity, AuditPolicyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(EXTRA_TITLE, "用户协议");
        intent.putExtra(EXTRA_TYPE, GlobalConfig.userAgreementUrl);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy2);
        Intent intent = getIntent();
        String value = intent.getStringExtra(EXTRA_TYPE);
        String title = intent.getStringExtra(EXTRA_TITLE);
        // TextUtils.isEmpty already treats null as empty. With no address there is nothing to
        // show, so the screen closes before any view lookup.
        if (value == null || TextUtils.isEmpty(value)) {
            finish();
            return;
        }
        // A missing title falls back to the same text that openPrivacyPolicy passes.
        if (TextUtils.isEmpty(title)) title = "隐私政策";

        WebView webView = findViewById(R.id.mWebView);
        webView.loadUrl(value);
        // Loading the link in the same view and returning true keeps navigation inside this
        // WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        ((TextView) findViewById(R.id.title_text)).setText(title);
        View leftBack = findViewById(R.id.leftBack);
        if (leftBack != null) {
            leftBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

}
