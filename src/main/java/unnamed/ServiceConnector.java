package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a bound service's binder into its interface.
 */
public interface ServiceConnector {
    IInterface asInterface(IBinder binder);
}
