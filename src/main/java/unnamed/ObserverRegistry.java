package unnamed;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

// The live menu providers of a host; onChanged runs whenever the list changes.
public class ObserverRegistry {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public final Runnable onChanged;

    public ObserverRegistry(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void removeObserver(MenuProvider observer) {
        this.observers.remove(observer);
        this.onChanged.run();
    }
}
