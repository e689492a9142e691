package unnamed;

import android.view.Window;

// The activity's window callback, as the action bar sees it.
public interface AppWindowCallback extends Window.Callback {
}
