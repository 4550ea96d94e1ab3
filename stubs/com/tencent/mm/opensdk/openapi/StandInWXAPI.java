// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which can't be had here: plays the
// WeChat app. sendReq answers a sign-in (SendAuth) request with a fresh code by starting the app's
// <package>.wxapi.WXEntryActivity with the response in its extras; handleIntent there rebuilds the
// response and hands it to the handler's onResp. Other requests are refused.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.concurrent.atomic.AtomicInteger;

final class StandInWXAPI implements IWXAPI {

    static final String EXTRA_TYPE = "_wxapi_standin_type";
    static final String EXTRA_ERR_CODE = "_wxapi_standin_errcode";
    static final String EXTRA_TRANSACTION = "_wxapi_standin_transaction";
    static final String EXTRA_CODE = "_wxapi_standin_code";
    static final String EXTRA_STATE = "_wxapi_standin_state";

    private static final String ENTRY = ".wxapi.WXEntryActivity";
    private static final AtomicInteger codes = new AtomicInteger();

    private final Context context;
    private final String appId;
    private boolean registered;

    StandInWXAPI(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        registered = appId != null && appId.equals(this.appId);
        return registered;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true here, whereas the WeChat SDK checks that WeChat is installed.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        // Only sign-in requests succeed here, answered at once with ERR_OK and a new code, whereas
        // WeChat asks the user and may report a cancel or denial.
        if (!registered || !(req instanceof SendAuth.Req)) {
            return false;
        }
        ComponentName entry = findEntryActivity();
        if (entry == null) {
            return false;
        }
        SendAuth.Req auth = (SendAuth.Req) req;
        Intent intent = new Intent()
                .setComponent(entry)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_TYPE, SendAuth.TYPE)
                .putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK)
                .putExtra(EXTRA_TRANSACTION, auth.transaction)
                .putExtra(EXTRA_CODE, "standin-code-" + codes.incrementAndGet())
                .putExtra(EXTRA_STATE, auth.state);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Only this stub's own sign-in intents are read and onReq is never called, unlike the
        // WeChat SDK, which also passes on WeChat's requests.
        if (intent == null || handler == null
                || intent.getIntExtra(EXTRA_TYPE, 0) != SendAuth.TYPE) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
    }

    /** The app's <package>.wxapi.WXEntryActivity; else the declared activity of that name. */
    private ComponentName findEntryActivity() {
        String pkg = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            ActivityInfo found = null;
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(pkg + ENTRY)) {
                        return new ComponentName(pkg, activity.name);
                    }
                    if (found == null && activity.name.endsWith(ENTRY)) {
                        found = activity;
                    }
                }
            }
            return found == null ? null : new ComponentName(pkg, found.name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
