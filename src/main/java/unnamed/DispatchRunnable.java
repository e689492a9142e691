/*
 * Defers one of several unrelated calls into a single Runnable, so the call can be posted and run
 * later. Each instance carries a kind that selects a branch, a target object, an int code and an
 * argument. run casts the target and argument to the types that branch expects and makes one call
 * with the code. A kind that does not match the objects given fails with ClassCastException only
 * when the runnable runs.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.activity.result.contract.ActivityResultContract;

import com.example.tools.ui.AllOrderListActivity;
import com.example.tools.ui.fragment.OrderListFragment;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object argument;

    /**
     * Unlike the other constructor, the argument comes second and the kind last. Callers must keep
     * the two parameter orders apart.
     */
    public DispatchRunnable(Object obj, AutoCloseable autoCloseable, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = autoCloseable;
        this.code = i;
    }

    public DispatchRunnable(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }

    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        int i2 = this.code;
        Object obj2 = this.target;
        switch (i) {
            // Kind 0 reloads the page fragment at index code in the activity's pager adapter,
            // passing the argument as a String and true.
            case 0:
                ((OrderListFragment) ((OrderPagerAdapter) ((AllOrderListActivity) obj2).getBinding().pager.getAdapter()).fragments.get(i2)).loadData((String) obj, true);
                return;
            case 1:
                CallbackBase callbackBase = (CallbackBase) obj2;
                callbackBase.deliverDefaults(i2, (Defaults3) obj);
                return;
            case 2:
                CallbackBase callbackBase2 = (CallbackBase) obj2;
                callbackBase2.deliverCaptureResult(i2, (CaptureResultHolder) obj);
                return;
            // Kinds 3 and 4 pass the code to the wrapped camera callback as the sequence id or the
            // error code.
            case 3:
                CaptureCallbackWrapper captureWrapper = (CaptureCallbackWrapper) obj2;
                ((CameraCaptureSession.CaptureCallback) captureWrapper.callback).onCaptureSequenceAborted((CameraCaptureSession) obj, i2);
                return;
            case 4:
                StateCallbackWrapper stateWrapper = (StateCallbackWrapper) obj2;
                ((CameraDevice.StateCallback) stateWrapper.callback).onError((CameraDevice) obj, i2);
                return;
            case 5:
                ActivityResultRegistryImpl registry = (ActivityResultRegistryImpl) obj2;
                registry.dispatchResult(i2, ((ActivityResultContract.SynchronousResult) obj).getValue());
                return;
            case 6:
                ActivityResultRegistryImpl registry2 = (ActivityResultRegistryImpl) obj2;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
                // Kind 6 turns a failed intent-sender launch into a result with code 0 (canceled).
                // The exception travels as an extra under the intent-sender-request action, so the
                // registered callback gets a result instead of the exception.
                registry2.dispatchResult(i2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 7:
                AssetLoader assetLoader = (AssetLoader) obj2;
                assetLoader.listener.onIndexedEvent(i2, obj);
                return;
            // Every kind outside 0 to 7, including negative kinds, ends here. The status is set
            // before the listener gets the default worker action.
            default:
                StatusTracker tracker = (StatusTracker) obj2;
                WorkManagerCallback listener = (WorkManagerCallback) obj;
                tracker.setStatus(i2);
                ConnectionError.dispatch(listener, WorkerAction.DEFAULT);
                return;
        }
    }
}
