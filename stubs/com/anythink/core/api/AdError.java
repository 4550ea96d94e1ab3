// Stand-in for AnyThink (TopOn) SDK com.anythink.core.api.AdError: why a load or a show failed.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The stand-in's one failure: an ad asked for with no placement id. */
    public static AdError noPlacement() {
        return new AdError("4001", "no placement id");
    }

    public String getPlatformCode() {
        return code;
    }

    public String getPlatformMSG() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
