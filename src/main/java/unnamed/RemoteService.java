package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote work-manager service, as seen from the calling process.
 */
public interface RemoteService extends IInterface {
    String DESCRIPTOR = "androidx.work.multiprocess.IWorkManagerImpl";

    void transactBytes(RecordingState callback, byte[] data) throws RemoteException;
}
