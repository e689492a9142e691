package unnamed;

import android.os.Handler;

import java.util.ArrayList;

// A cascading menu popup: the menus it has open, in order, and the handler of its hover callbacks.
public class SubmenuPopup {
    public final Handler handler;
    public final ArrayList openMenus = new ArrayList();
    public boolean shouldCloseImmediately;

    public SubmenuPopup(Handler handler) {
        this.handler = handler;
    }
}
