/*
 * Binds an action bar wrapper so that showing its overflow menu can be handed on as a Runnable,
 * for example to be posted.
 */
package unnamed;

// Shows the action bar's overflow menu when run.
public final class OverflowRunnable implements Runnable {
    public final ToolbarActionBarWrapper actionBar;
    public final int kind;

    public OverflowRunnable(ToolbarActionBarWrapper actionBar, int kind) {
        this.actionBar = actionBar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.actionBar.showOverflowMenu();
    }
}
