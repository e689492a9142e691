package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds an {@link android.os.IBinder} and returns it from {@link #asBinder()}.
 */
public final class BinderHolder implements IInterface {

    /**
     * Public and unset by default, so asBinder returns null until assigned.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
