package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Sends a work request through a bound remote worker service.
public interface DelegateCallback {
    void sendWorkRequest(IInterface iInterface, WorkerCallback callback) throws RemoteException;
}
