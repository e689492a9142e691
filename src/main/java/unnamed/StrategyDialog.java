package unnamed;

/**
 * The marker a lazy value holds until it is computed.
 */
public final class StrategyDialog {
    public static final StrategyDialog DEFAULT = new StrategyDialog();

    private StrategyDialog() {
    }
}
