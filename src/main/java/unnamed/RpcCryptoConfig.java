package unnamed;

import com.alipay.mobile.common.mpaas_crypto.Client;

// How an RPC's body is encrypted: protocol version, algorithm, key slot, public key, IV and the crypto client.
public class RpcCryptoConfig {
    public int version;
    public byte algorithm;
    public int keyType;
    public String publicKey;
    public String iv;
    public Client client;
}
