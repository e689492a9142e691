// Stand-in for the mPaaS GM (national-crypto) adapter's com.mpaas.gm.adapter.api.GMType (not served): the crypto suite in use.
package com.mpaas.gm.adapter.api;

public enum GMType {
    NONE,
    GM
}
