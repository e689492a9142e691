/*
 * Bound function reference whose invoke dispatches on kind. Kind 0 takes a camera registry's
 * cameras under its lock. Kinds 1 and 2 forward a string or a throwable to a QR scanner activity's
 * j or i method. Any other kind awaits a Deferred with the given continuation. The stored receiver
 * is cast per kind, so a mismatched receiver throws ClassCastException.
 */
package unnamed;

import io.github.g00fy2.quickie.QRScannerActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.Deferred;

public final class FunctionRefAdapter extends ReflectionFunction implements UnaryFunction {
    public final int kind;

    public FunctionRefAdapter(int arity, Object receiver, Class owner, String name, String signature, int t, int i) {
        super(arity, receiver, owner, name, signature, t);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                Set events = (Set) p;
                // getClass() serves as a null check, throwing NullPointerException on a null set.
                events.getClass();
                CameraRegistry ccm = (CameraRegistry) this.receiver;
                ReentrantLock lock = ccm.lock;
                lock.lock();
                Iterable list;
                try {
                    // The values are copied while the lock is held, so the lock is released before
                    // the list is walked.
                    list = ListUtils.toList(ccm.cameras.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    ((ScanResult) iterator.next()).getClass();
                    throw null;
                }
                return UnitValue.INSTANCE;
            case 1:
                String it = (String) p;
                it.getClass();
                QRScannerActivity qrScannerActivity = (QRScannerActivity) this.receiver;
                int i = QRScannerActivity.j;
                qrScannerActivity.j(it);
                return UnitValue.INSTANCE;
            case 2:
                Throwable th = (Throwable) p;
                th.getClass(); 
                QRScannerActivity qrScannerActivity2 = (QRScannerActivity) this.receiver;
                int i2 = QRScannerActivity.j;
                qrScannerActivity2.i(th);
                return UnitValue.INSTANCE;
            default:
                Continuation obj = (Continuation) p;
                // Returns what await returns, which may be the coroutine suspension marker rather
                // than the value itself.
                return ((Deferred) this.receiver).await(obj);
        }
    }
}
