/*
 * Drives a repeating frame tick on a dedicated looper and tears that looper down on request.
 * Message 1 submits the owner's next frame index to its camera session. It then reschedules itself
 * after CounterOwner.DELAY_MS until the owner's counter passes maxCount. Message 2 clears the
 * queue, quits the looper and nulls the handler and looper of the weakly held owner under that
 * owner's lock. All counter state lives on the owner object, not in this handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingHandler
    extends Handler
{

    /**
     * owner is held strongly because every tick reads it. callbackRef is held only weakly and is
     * used just at shutdown to clear its fields.
     */
    public CountingHandler(CounterOwner owner, CounterOwner callbackRef, Looper looper)
    {
        super(looper);
        this.owner = owner;
        this.looper = looper;
        ownerRef = new WeakReference(callbackRef);
    }

    public final void handleMessage(Message msg)
    {
        switch(msg.what)
        {
        default:
            return;

        case 1:
            CounterOwner counterowner = owner;
            AtomicInteger atomicinteger = counterowner.counter;
            int i = atomicinteger.get();
            int j = owner.maxCount;
            // The check lets a tick run while the counter equals maxCount. With a counter starting
            // at 0 and maxCount 3, indices 0 through 3 are submitted, and the tick stops once the
            // counter reaches 4.
            if(i <= j)
            {
                FrameSource cameraimagewrapper = owner.imageWrapper;
                // Without a frame source the tick submits nothing but is still rescheduled, so the
                // counter stays where it is.
                if(cameraimagewrapper != null)
                {
                    // getAndAdd returns the value before the increment, so the submitted index is
                    // the count before this tick.
                    int k = atomicinteger.getAndAdd(1);
                    Object obj = ((FrameSource) (cameraimagewrapper)).session;
                    ((CameraSession) (obj)).frameIndex.set(k);
                    CameraSession.submitFrame(((CameraSession) (obj)), 0L, 0L, k, false);
                }
                owner.handler.sendEmptyMessageDelayed(1, CounterOwner.DELAY_MS);
                return;
            } else
            {
                owner.handler.removeMessages(1);
                return;
            }

        case 2:
            try
            {
                // Pending ticks are dropped first, so none of them runs while quitSafely drains
                // the queue.
                removeCallbacksAndMessages(null);
                looper.quitSafely();
                WeakReference weakreference = ownerRef;
                CounterOwner counterowner1 = (CounterOwner)weakreference.get();
                if(counterowner1 != null)
                {
                    Object obj1 = counterowner1.lock;
                    // Both fields are cleared under the owner's lock, so other code that takes
                    // that lock sees the handler and the looper disappear together.
                    synchronized(obj1)
                    {
                        counterowner1.handler = null;
                        counterowner1.looper = null;
                    }
                }
            }
            catch(Exception exception)
            {
                // failures while shutting down are ignored
            }
            return;
        }
    }

    public final Looper looper;
    public final WeakReference ownerRef;
    public final CounterOwner owner;
}
