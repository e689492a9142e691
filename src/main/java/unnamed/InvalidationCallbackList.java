/*
 * RemoteCallbackList for Room's multi-instance invalidation service. When the process behind a
 * registered client dies, it removes that client's entry from the service's client-name map, keyed
 * by the cookie supplied at registration.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.MultiInstanceInvalidationService;

public final  class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService invalidationService;

    public InvalidationCallbackList(MultiInstanceInvalidationService invalidationService) {
        super();
        this.invalidationService = invalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ((IMultiInstanceInvalidationCallback)callback).getClass();
        cookie.getClass();
        // The cookie must be the Integer client id; any other type fails the cast.
        this.invalidationService.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
