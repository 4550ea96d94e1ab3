// Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun.android.shell.FMAgent), a service
// that can't be had here: plain, no network. init hands back a placeholder blackbox string on a
// worker thread, as the real SDK answers once it has collected the device.
package cn.tongdun.android.shell;

import android.content.Context;
import android.util.Log;

public class FMAgent {
    public static final String TAG = "FMAgent(stand-in)";

    public interface FMCallback {
        void onEvent(String blackBox);
    }

    public static void init(Context context, TDOption option) {
        Log.i(TAG, "init partner=" + option.partner + " production=" + option.production);
        if (option.callback != null) {
            new Thread(() -> option.callback.onEvent("blackbox-standin-" + option.partner), "FMAgent").start();
        }
    }

    public static class Builder {
        private final TDOption option = new TDOption();

        public Builder production(boolean production) {
            option.production = production;
            return this;
        }

        public Builder partner(String partner) {
            option.partner = partner;
            return this;
        }

        public Builder appName(String appName) {
            option.appName = appName;
            return this;
        }

        public Builder callback(FMCallback callback) {
            option.callback = callback;
            return this;
        }

        public TDOption build() {
            return option;
        }
    }
}
