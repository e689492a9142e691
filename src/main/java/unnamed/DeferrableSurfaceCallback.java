/*
 * Task that receives a completer and stores it on its DeferrableSurface. Kind 0 fills
 * terminationCompleter, and any other kind fills closeCompleter. The returned string labels the
 * completer with the surface.
 */
package unnamed;

public final class DeferrableSurfaceCallback implements Task {
    public final DeferrableSurface owner;
    public final int kind;

    public DeferrableSurfaceCallback(DeferrableSurface deferrableSurface, int i) {
        this.kind = i;
        owner = deferrableSurface;
    }

    @Override // unnamed.Task
    public final Object complete(CompleterHolder completer) {
        int i = this.kind;
        DeferrableSurface surface = this.owner;
        switch (i) {
            case 0:
                // The assignment is made while holding surface.lock.
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            default:
                synchronized (surface.lock) {
                    surface.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + surface + ")";
        }
    }
}
