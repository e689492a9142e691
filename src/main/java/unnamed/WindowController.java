/*
 * Window operations: handling a key event, finding and closing a panel by feature id, and applying
 * night mode.
 */
package unnamed;

import android.view.KeyEvent;

public interface WindowController {
    boolean handleKeyEvent(KeyEvent event);

    Object getPanelState(int featureId);

    void closePanel(Object panelState, boolean doCallback);

    boolean applyNightMode(boolean allowRecreation, boolean isLocalesApplied);
}
