package unnamed;

/**
 * The placement of one widget along one orientation, from head to tail.
 */
public class LayoutRun implements Dependency {
    public final AnchorNode head = new AnchorNode(this);
    public final AnchorNode tail = new AnchorNode(this);
    public int dimension;

    /**
     * The size the run needs: its dimension with the head margin before it and the tail margin
     * (negative, as it points back) after it.
     */
    public long getWrapSize() {
        return (long) head.margin + dimension - tail.margin;
    }
}
