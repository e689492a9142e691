/*
 * Observable whose notifyObservers marks itself changed before each broadcast, so every call
 * reaches the observers without a separate setChanged.
 */
package unnamed;

import java.util.Observable;

public final class ConfigObservable extends Observable {
    public final int kind;

    public ConfigObservable(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void notifyObservers(Object obj) {
        // Every kind broadcasts the same way. Kind 0 alone catches an exception thrown by an
        // observer, logs a tag and returns instead of propagating it.
        switch (this.kind) {
            case 0:
                // Without setChanged, the base Observable skips notification entirely.
                setChanged();
                try {
                    super.notifyObservers(obj);
                    return;
                } catch (Exception e) {
                    LogUtils.i("ConfigureCtrlManager");
                    return;
                }
            case 1:
                setChanged();
                super.notifyObservers(obj);
                return;
            case 2:
                setChanged();
                super.notifyObservers(obj);
                return;
            default:
                setChanged();
                super.notifyObservers(obj);
                return;
        }
    }
}
