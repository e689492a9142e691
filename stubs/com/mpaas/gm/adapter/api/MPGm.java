// Stand-in for the mPaaS GM adapter's com.mpaas.gm.adapter.api.MPGm (not served): its switch, suite and allowed failures, as set by the host app.
package com.mpaas.gm.adapter.api;

public final class MPGm {
    private static volatile int gmSwitch;
    private static volatile GMType gmType = GMType.NONE;
    private static volatile int allowFailedTimes;

    private MPGm() {
    }

    public static int getGMSwitch() {
        return gmSwitch;
    }

    public static GMType getGmType() {
        return gmType;
    }

    public static int getAllowFailedTimes() {
        return allowFailedTimes;
    }

    public static void setGM(int gmSwitch, GMType gmType, int allowFailedTimes) {
        MPGm.gmSwitch = gmSwitch;
        MPGm.gmType = gmType;
        MPGm.allowFailedTimes = allowFailedTimes;
    }
}
