package unnamed;

import android.view.Choreographer;

// The choreographer of the thread that animations run on.
public final class ChoreographerHolder {
    public final Object choreographer;

    public ChoreographerHolder() {
        this.choreographer = Choreographer.getInstance();
    }
}
