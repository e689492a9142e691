/*
 * Runs one Toolbar action chosen by kind: kind 0 collapses an expanded action view, and any other
 * kind invalidates the menu so it is rebuilt.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final  class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                this.toolbar.collapseActionView();
                break;
            default:
                this.toolbar.invalidateMenu();
        }

    }

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }
}
