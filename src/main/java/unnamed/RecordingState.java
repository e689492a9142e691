package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback interface a remote call hands over to the other process: the result's bytes, or
 * the failure's message.
 */
public interface RecordingState extends IInterface {
    void onSuccess(byte[] response) throws RemoteException;

    void onFailure(String error) throws RemoteException;
}
