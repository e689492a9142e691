/*
 * Forwards all three X509TrustManager calls unchanged to the manager given at construction, so its
 * verdicts and thrown CertificateExceptions are exactly the delegate's.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * A trust manager that hands every check to the platform's default one.
 */
public class CacheHelper implements X509TrustManager {
    /**
     * Must be non-null, since every method dereferences it.
     */
    private final X509TrustManager delegate;

    public CacheHelper(X509TrustManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A rejected server chain surfaces as the delegate's CertificateException.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
