/*
 * Runnable that replays one capture callback on a CallbackBase: kind selects notifyState,
 * notifyUpdate or notifyCapture, and the stored argument is cast to match.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int configId;
    public final int kind;
    public final CallbackBase target;
    public final Object argument;

    public CallbackRunnable(int configId, int kind, CallbackBase target) {
        // Leaves the argument null, which suits kind 0.
        this(target, configId, kind, null);
    }

    public CallbackRunnable(CallbackBase target, int configId, int kind, Object argument) {
        this.configId = configId;
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.notifyState(configId);
                return;
            case 1:
                target.notifyUpdate(configId, (CaptureFailureInfo) argument);
                return;
            // Any kind other than 0 or 1 casts the argument to CaptureResultHolder.
            default:
                target.notifyCapture(configId, (CaptureResultHolder) argument);
        }
    }
}
