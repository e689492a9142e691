/*
 * Builds the default UseCaseSettings once, at class initialization. It sets priority 2 and target
 * ratio 0, adds a size selector made from the default aspect and size strategies, and adds the
 * default dynamic range, then wraps these options with ImmutableOptions.copyOf.
 */
package unnamed;

public final class DefaultSettings {
    public static final UseCaseSettings DEFAULT;

    static {
        AspectStrategy aspectStrategy = AspectStrategy.DEFAULT;
        SizeStrategy sizeStrategy = SizeStrategy.DEFAULT;
        SizeSelector selector = new SizeSelector(aspectStrategy, sizeStrategy);
        MutableOptions options = new MutableOptions();
        options.insert(UseCaseOptions.OPTION_PRIORITY, 2);
        options.insert(OutputOptions.OPTION_TARGET_RATIO, 0);
        options.insert(OutputOptions.OPTION_SIZE_SELECTOR, selector);
        options.insert(InputOptions.OPTION_DYNAMIC_RANGE, RangeSetting.DEFAULT);
        DEFAULT = new UseCaseSettings(ImmutableOptions.copyOf(options));
    }
}
