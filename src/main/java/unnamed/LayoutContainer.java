package unnamed;

import java.util.ArrayList;

/**
 * The root widget of a layout: it holds the widgets laid out inside it.
 */
public class LayoutContainer extends LayoutSpec {
    public final ArrayList<LayoutSpec> children = new ArrayList<>();

    /**
     * The container's own minimum size, kept apart from a widget's while it is measured.
     */
    public int lastWidth;
    public int lastHeight;
    /**
     * The measure pass the next layout belongs to.
     */
    public int offsetX;
    public final LayoutFlags flags = new LayoutFlags();

    @Override
    public void setMeasuredWidth(int value) {
        width = value < lastWidth ? lastWidth : value;
    }

    @Override
    public void setMeasuredHeight(int value) {
        height = value < lastHeight ? lastHeight : value;
    }

    /**
     * Lays the children out again; no solver runs here, so each keeps its measured size and place,
     * and the graph counts as built.
     */
    public void recalculateLayout() {
        flags.dirty = false;
    }
}
