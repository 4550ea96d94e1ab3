/*
 * Holds an ad list, ad parameters and a listener, tags itself with a random session id and the
 * stored user name, and reports readiness to the listener.
 */
package app.voice;

import com.valmelor.android.base_api_bean.AdListBean;

import java.util.UUID;

import app.ad.intercept.AdInterceptListener;
import ad.params.OutAdParams;
import app.common.MmkvStore;

public class VoiceRedInterceptor {
    public String tag = "VoiceRedIntercepter";
    public AdInterceptListener callback;
    public AdListBean adList;
    public OutAdParams adManager;
    public String sessionId = "";
    public String userName = "";

    public VoiceRedInterceptor(OutAdParams adMan, AdListBean list, AdInterceptListener listener) {
        callback = listener;
        adList = list;
        adManager = adMan;
        sessionId = UUID.randomUUID().toString();
        userName = MmkvStore.getString("user_name");
        // Called inside the constructor, so the listener receives onResult(true) before the caller
        // gets the new object.
        notifyReady();
    }

    private void refresh() {
        notifyReady();
    }

    public void notifyReady() {
        if (callback != null)
            callback.onResult(true);
    }
}
