package unnamed;

import java.util.ArrayList;

/**
 * The root widget of a layout: it holds the widgets laid out inside it.
 */
public class LayoutContainer extends LayoutSpec {
    public final ArrayList<LayoutSpec> children = new ArrayList<>();
}
