/*
 * Maps TLS and certificate failures to small integer codes, and keeps a shared Boolean flag that
 * is visible across threads through volatile.
 */
package unnamed;

import java.security.cert.CertificateException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertUtils {
    public static volatile Boolean verified;

    private CertUtils() {
    }

    /**
     * A certificate failure's code (1 peer unverified, 2 bad certificate, 3 handshake), -1 for
     * other throwables.
     */
    public static int getCertErrorCode(Throwable t) {
        // The checks run in this order, so the first matching type decides the code; a null
        // throwable also gives -1, because instanceof is false for null.
        if (t instanceof SSLPeerUnverifiedException) {
            return 1;
        }
        if (t instanceof CertificateException) {
            return 2;
        }
        if (t instanceof SSLHandshakeException) {
            return 3;
        }
        return -1;
    }
}
