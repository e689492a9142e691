/*
 * Keeps one shared instance holding a state observable seeded with a fixed default, plus a
 * ScopedStateStore.
 */
package unnamed;

import androidx.camera.core.impl.MutableStateObservable;

public final class StateHolder {

    public static final QuirkSettings defaultState = new QuirkSettings(true, null, null);
    /**
     * Must stay below defaultState: static fields initialize in declaration order, so the
     * constructor would otherwise read null.
     */
    public static final StateHolder instance = new StateHolder();

    public final MutableStateObservable state;
    public final ScopedStateStore store = new ScopedStateStore();

    public StateHolder() {
        state = MutableStateObservable.withInitialState(defaultState);
    }
}
