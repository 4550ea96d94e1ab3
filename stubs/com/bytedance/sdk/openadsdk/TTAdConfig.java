// Stand-in for Pangle (com.bytedance.sdk.openadsdk) TTAdConfig: the SDK settings (here only the
// data string the app updates).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String data;

    TTAdConfig(String data) {
        this.data = data;
    }

    public static class Builder {
        private String data;

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(data);
        }
    }
}
