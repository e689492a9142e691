/*
 * Keeps WorkerPool entries in a binary heap stored 1-based in heap[1..size], ordered by
 * getTimeoutAt$okio. Each entry records its own slot in index, and -1 marks an entry that is not
 * queued. siftUp and remove keep that field and the array in step. Order is decided by
 * ConfigSwitch.compare applied to zero and a difference of two timeouts, not by comparing the
 * timeouts directly.
 */
package unnamed;

public final class TimeoutQueue {

    public WorkerPool[] heap;
    public int size;

    /**
     * Moves workerPool from slot i toward the root. While compare(0, its timeout minus its
     * parent's) is positive, the parent at i>>1 drops into slot i (slot 5's parent is 2). The loop
     * stops at slot 1, whose parent would be 0, so heap[0] is never used.
     */
    public final void siftUp(WorkerPool workerPool, int i) {
        while (true) {
            int i2 = i >> 1;
            if (i2 != 0) {
                WorkerPool workerPool2 = this.heap[i2];
                workerPool2.getClass();
                if (ConfigSwitch.compare(0L, workerPool.getTimeoutAt$okio() - workerPool2.getTimeoutAt$okio()) > 0) {
                    workerPool2.index = i;
                    this.heap[i] = workerPool2;
                    i = i2;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        this.heap[i] = workerPool;
        workerPool.index = i;
    }

    /**
     * Fills the removed entry's slot with the last entry, heap[size], then restores order. The
     * moved entry sifts down when compare(0, last minus removed) is negative, sifts up when it is
     * positive, and stays in place when it is zero. Removing the last entry only clears its slot.
     * An entry whose index is -1 reaches DebugLog.fail.
     */
    public final void remove(WorkerPool workerPool) {
        int i = workerPool.index;
        if (i != -1) {
            int i2 = this.size;
            WorkerPool workerPool2 = this.heap[i2];
            workerPool2.getClass();
            workerPool.index = -1;
            this.heap[i2] = null;
            this.size = i2 - 1;
            if (workerPool != workerPool2) {
                long timeoutAt$okio = workerPool.getTimeoutAt$okio();
                int e = ConfigSwitch.compare(0L, workerPool2.getTimeoutAt$okio() - timeoutAt$okio);
                if (e != 0) {
                    if (e < 0) {
                        int i3 = i;
                        // Children of slot k are 2k and 2k+1 (slot 3 has 6 and 7). The right child
                        // is chosen when compare(0, right minus left) is not negative. The chosen
                        // child moves up while compare(0, child minus moved) is positive.
                        while (true) {
                            int i4 = i3 << 1;
                            int i5 = i4 + 1;
                            int i6 = this.size;
                            WorkerPool workerPool3;
                            if (i5 <= i6) {
                                workerPool3 = this.heap[i4];
                                workerPool3.getClass();
                                WorkerPool workerPool4 = this.heap[i5];
                                workerPool4.getClass();
                                long timeoutAt$okio2 = workerPool3.getTimeoutAt$okio();
                                workerPool3 = ConfigSwitch.compare(0L, workerPool4.getTimeoutAt$okio() - timeoutAt$okio2) >= 0 ? workerPool4 : workerPool3;
                            } else if (i4 <= i6) {
                                workerPool3 = this.heap[i4];
                                workerPool3.getClass();
                            } else {
                                break;
                            }
                            if (ConfigSwitch.compare(0L, workerPool3.getTimeoutAt$okio() - workerPool2.getTimeoutAt$okio()) > 0) {
                                i5 = workerPool3.index;
                                workerPool3.index = i3;
                                this.heap[i3] = workerPool3;
                                i3 = i5;
                            } else {
                                break;
                            }
                        }
                        this.heap[i3] = workerPool2;
                        workerPool2.index = i3;
                        return;
                    }
                    siftUp(workerPool2, i);
                    return;
                }
                this.heap[i] = workerPool2;
                workerPool2.index = i;
                return;
            }
            return;
        }
        DebugLog.fail("Failed requirement.");
    }
}
