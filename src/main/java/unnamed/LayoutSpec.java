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

    public final ConstraintAnchor baselineAnchor = new ConstraintAnchor(this, 6);
    public final ConstraintAnchor left = leftAnchor;
    public final ConstraintAnchor top = topAnchor;
    public final ConstraintAnchor right = rightAnchor;
    public final ConstraintAnchor bottom = bottomAnchor;
    public final ConstraintAnchor baseline = baselineAnchor;
    public final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public int x;
    public int y;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineDistance;
    /**
     * How far the solver resolved each axis: -1 not yet, 2 fully.
     */
    public int horizontalResolution = -1;
    public int verticalResolution = -1;

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    /**
     * Width to height; 0 when the widget keeps no ratio.
     */
    public float dimensionRatio;
    /**
     * Each axis's match-constraint mode; 4 sizes the axis by the ratio.
     */
    public final int[] constraintModes = new int[2];

    public int getRawWidth() {
        return width;
    }

    public int getRawHeight() {
        return height;
    }

    public void setMeasuredWidth(int value) {
        width = value < minWidth ? minWidth : value;
    }

    public void setMeasuredHeight(int value) {
        height = value < minHeight ? minHeight : value;
    }

    public void setBaseline(int value) {
        baselineDistance = value;
    }
}
