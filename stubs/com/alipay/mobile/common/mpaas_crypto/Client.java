// Stands in for the mPaaS crypto SDK's RPC encryption client (com.alipay.mobile.common.mpaas_crypto.Client).
package com.alipay.mobile.common.mpaas_crypto;

public class Client {
    private String publicKey;
    private String iv;

    // Takes the public key in the slot of its algorithm (RSA, ECC or SM-type), and the IV; false when none is given.
    public boolean init(String rsaKey, String eccKey, String smKey, String iv) {
        this.publicKey = rsaKey != null ? rsaKey : eccKey != null ? eccKey : smKey;
        this.iv = iv;
        return publicKey != null && !publicKey.isEmpty();
    }

    public void error() {
        publicKey = null;
        iv = null;
    }
}
