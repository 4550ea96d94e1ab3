/*
 * Receives callbacks from the WeChat open SDK. The shared IWXAPI from WechatDelegate parses each
 * intent delivered to this activity and calls back onReq or onResp. onReq finishes at once. onResp
 * shows a toast for the result code, shows extra details for business-webview replies, and posts
 * the sign-in code to SymbolLiveData "wechat" before finishing.
 */
package com.dorvilio.am.music.kyvideo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dorvilio.am.music.kyvideo.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.viewmodel.SymbolLiveData;
import app.wechat.WechatDelegate;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public static String TAG = "MicroMsg.WXEntryActivity";

	public IWXAPI wxApi;

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// The IWXAPI instance comes from WechatDelegate. Any exception from handling the launch
		// intent is printed and the activity finishes.
		wxApi = WechatDelegate.Companion.getWxApi();

        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        }catch (Exception e){
            e.printStackTrace();
            finish();
        }
    }

	@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		Log.e(TAG, "onNewIntent: =============" );
        // setIntent keeps getIntent pointing at the newest intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);

    }

	@Override
	public void onReq(BaseReq req) {
		Log.e(TAG, "onReq: ======================" );
		// Only type 3 is routed, to an empty handler. Every request then finishes the activity.
		switch (req.getType()) {
		case 3:
			onShowMessageRequest();
			break;
		default:
			break;
		}
        finish();
	}

	private void onShowMessageRequest() {

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "onResp: ================" );
	System.out.println("onResp: ================" );
		int result = 0;
		// Maps the SDK error code to a string resource. Any code not listed shows errcode_unknown.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			result = R.string.errcode_unsupported;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}

		Toast.makeText(this, getString(result) + ", type=" + resp.getType(), Toast.LENGTH_SHORT).show();

		if (resp.getType() == 25) {
			// Type 25 replies are read as WXOpenBusinessWebview.Resp to show businessType,
			// resultInfo and errCode.
			WXOpenBusinessWebview.Resp launchMiniProgramResp = (WXOpenBusinessWebview.Resp) resp;
			String text = String.format("businessType=%d\nresultInfo=%s\nret=%d",launchMiniProgramResp.businessType,launchMiniProgramResp.resultInfo,launchMiniProgramResp.errCode);
			Toast.makeText(this, text, Toast.LENGTH_LONG).show();
		}
		
		if (resp.getType() == 1) {
			// Type 1 replies are read as SendAuth.Resp, whose code field carries the sign-in
			// result.
			SendAuth.Resp resp1 = (SendAuth.Resp) resp;
			String code = "onResp: ================code " + resp1.code;
			Log.e(TAG, code);
			// The screens waiting on the sign-in observe SymbolLiveData "wechat".
			SymbolLiveData.get("wechat").setValue(resp1.code);
		}

		// Runs after every reply, so the activity never stays on screen.
		finish();
	}
}
