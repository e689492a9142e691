package unnamed;

/**
 * A guide line widget, which other widgets may also attach to by its center.
 */
public class Guideline extends LayoutSpec {
}
