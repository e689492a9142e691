/*
 * Supplies a stored certificate list on demand as a NullaryFunction. invoke returns that same list
 * for selector 0 and for every other selector value, so the selector never changes the result.
 */
package unnamed;

import java.util.List;

import okhttp3.Handshake;

public final class HandshakeCertificateSelector implements NullaryFunction {
    public final int selector;
    public final List certificates;

    public HandshakeCertificateSelector(List list, int i) {
        this.selector = i;
        this.certificates = list;
    }

    @Override
    public final Object invoke() {
        int i = selector;
        List list = this.certificates;
        switch (i) {
            case 0:
                return list;
            default:
                return list;
        }
    }
}
