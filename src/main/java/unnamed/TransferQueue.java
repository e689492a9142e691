/*
 * Keeps two lists of tasks ordered by descending priority, callbacks for BaseFileTask and
 * observers for UploadTask, adding each task at most once. insertSorted finds the slot by binary
 * search, and each add method holds the lock of the list it changes around both the contains check
 * and the insert. The lists are not created here and must be assigned before any add call.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

import java.util.LinkedList;

public final class TransferQueue {
    public static final Logger LOG;
    public LinkedList callbacks;
    public LinkedList observers;

    public static void insertSorted(LinkedList list, PriorityTask task) {
        if (list.isEmpty()) {
            list.add(task);
            return;
        }

        int high = list.size() - 1;
        int low = 0;
        int mid = 0;

        do {
            if (low >= high) {
                break;
            }

            mid = (low + high) / 2;
            PriorityTask current = (PriorityTask)list.get(mid);
            // Higher priorities sit nearer the head, so a lower-priority probe sends the search
            // left.
            if (current.priority() < task.priority()) {
                high = mid - 1;
            } else {
                // On equal priority the task goes right after the probed element.
                if (current.priority() <= task.priority()) {
                    ++mid;
                    break;
                }

                low = mid + 1;
            }
        } while (true);

        // otherwise the task goes at the last probed position
        if (low == high) {
            // When the search narrows to one slot, the task goes after that element if its
            // priority is at least the task's, otherwise before it; e.g. priorities [9,5,1] with
            // task 3 probe 5, move low to 2, then 1 < 3 puts the task at index 2, giving
            // [9,5,3,1].
            if (((PriorityTask)list.get(low)).priority() >= task.priority()) {
                mid = low + 1;
            } else {
                mid = low;
            }
        }

        list.add(mid, task);
    }
    public final void addCallback(BaseFileTask task) {
        LinkedList basefiletask = this.callbacks;
        // Synchronizes on the list object itself, so any other code touching callbacks must lock
        // the same list.
        synchronized (basefiletask) {
            // contains compares with equals, so an equal task already queued is not added again.
            if (!this.callbacks.contains(task)) {
                insertSorted(this.callbacks, task);
            }

        }
    }

    public final void addObserver(UploadTask task) {
        LinkedList observers = this.observers;
        synchronized (observers) {
            if (!this.observers.contains(task)) {
                insertSorted(this.observers, task);
            }

        }
    }

    static {
        // The logger and its tag are set once when the class loads.
        LOG = Environment2.getLogger().setTag("TransferManager");
    }
}
