/*
 * Broadcasts adapter data changes to the DataObservers in the inherited mObservers list, with one
 * notify method per kind of change that forwards its arguments unchanged. Every loop walks from
 * the last observer to the first, so an observer that unregisters itself during its callback
 * shifts only entries already visited and none is skipped.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable {
    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    public final void notifyChanged() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) mObservers.get(size)).onChanged();
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) mObservers.get(size)).onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The payload reaches each observer as given, null included.
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) mObservers.get(size)).onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) mObservers.get(size)).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) mObservers.get(size)).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public final void notifyStateRestorationPolicyChanged() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) mObservers.get(size)).onStateRestorationPolicyChanged();
        }
    }
}
