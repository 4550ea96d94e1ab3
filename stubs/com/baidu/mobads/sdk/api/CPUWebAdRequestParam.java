// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api) CPUWebAdRequestParam: the request
// options of the content feed (CpuAdView). The stand-in's feed does not depend on them.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    private CPUWebAdRequestParam() {
    }

    public static class Builder {
        public Builder setCityIfLocalChannel(String city) {
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
