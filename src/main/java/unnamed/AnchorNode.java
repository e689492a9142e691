package unnamed;

import java.util.ArrayList;

/**
 * The start or end of a run; dependents are placed relative to it, margin away.
 */
public final class AnchorNode implements Dependency {
    public final LayoutRun run;
    public final ArrayList<Dependency> dependents = new ArrayList<>();
    public int margin;

    public AnchorNode(LayoutRun run) {
        this.run = run;
    }
}
