package unnamed;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;

// A back callback that the registrar turns into a dispatcher handler.
public abstract class BackNavigationHost extends OnBackPressedCallback {
    public BackNavigationHost(boolean enabled) {
        super(enabled);
    }

    public NavigationEventHandler createNavigationEventHandler$activity(OnBackPressedCallbackInfo info) {
        return new NavigationEventHandler(this);
    }

    public final void addCloseable$activity(Cancellable closeable) {
        addCancellable(closeable);
    }
}
