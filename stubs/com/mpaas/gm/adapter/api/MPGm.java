// Stand-in for the mPaaS GM adapter's com.mpaas.gm.adapter.api.MPGm (not served): no GM (national-crypto) suite is configured here.
package com.mpaas.gm.adapter.api;

public final class MPGm {
    private MPGm() {
    }

    public static int getGMSwitch() {
        return 0;
    }

    public static GMType getGmType() {
        return GMType.NONE;
    }

    public static int getAllowFailedTimes() {
        return 0;
    }
}
