/*
 * Binder proxy that only returns the IBinder held in remote, which must be set before use.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
