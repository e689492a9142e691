package unnamed;

// The action bar's hook into the delegate's options panel.
public final class ToolbarMenuCallback {
    public final ToolbarActionBarWrapper actionBar;

    public ToolbarMenuCallback(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }
}
