package unnamed;

/**
 * The run of a helper widget (a barrier or a guideline), which takes no part in wrapping.
 */
public final class HelperRun extends LayoutRun {
}
