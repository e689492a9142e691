package unnamed;

import java.util.ArrayList;

/**
 * Widgets linked to each other along one orientation (0 horizontal, 1 vertical).
 */
public final class SolverContext {
    public final int orientation;
    public final ArrayList<LayoutSpec> widgets = new ArrayList<>();

    public SolverContext(int orientation) {
        this.orientation = orientation;
    }
}
