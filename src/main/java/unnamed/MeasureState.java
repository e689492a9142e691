package unnamed;

/**
 * One widget measure's input and result: the behaviours and sizes asked for, the measured size
 * and baseline, and whether the solver must run again.
 */
public final class MeasureState {
    public DimensionBehaviour horizontalBehavior;
    public DimensionBehaviour verticalBehavior;
    public int width;
    public int height;
    public int measuredWidth;
    public int measuredHeight;
    public int baseline;
    public boolean wrapFlag;
    public boolean needsRemeasure;
    public int pass;
}
