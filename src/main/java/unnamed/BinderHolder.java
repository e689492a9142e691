package unnamed;

import android.os.IBinder;

/**
 * Holds an {@link android.os.IBinder} and returns it from {@link #asBinder()}.
 */
public final class BinderHolder implements BinderInterface {

    /**
     * Public and unset by default, so asBinder returns null until assigned.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
