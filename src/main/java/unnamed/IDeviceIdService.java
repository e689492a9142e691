package unnamed;

import android.os.RemoteException;

/**
 * The vendor device-id service's call that reads the id.
 */
public interface IDeviceIdService extends DeviceIdService {
    String getDeviceId() throws RemoteException;
}
