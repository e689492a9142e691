package unnamed;

/**
 * A widget of the layout solver: its four sides, its visibility and its name.
 */
public class LayoutSpec {
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor(this, 2);
    public final ConstraintAnchor topAnchor = new ConstraintAnchor(this, 3);
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor(this, 4);
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor(this, 5);
    /**
     * View visibility: 0 visible, 4 invisible, 8 gone.
     */
    public int visibility;
    public boolean hasBaseline;
    public String debugName;
}
