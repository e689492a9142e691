package unnamed;

/**
 * How an image is scaled into its target: to fit inside it or to fill it.
 */
public enum TimeoutSetting {
    FILL,
    FIT
}
