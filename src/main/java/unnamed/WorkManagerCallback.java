/*
 * Binder callback interface that delivers either a byte-array result or a failure message;
 * DESCRIPTOR is its literal with each '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface WorkManagerCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$work$multiprocess$IWorkManagerImplCallback".replace('$', '.');

    void onFailure(String message) throws RemoteException;

    void onResult(byte[] result) throws RemoteException;
}
