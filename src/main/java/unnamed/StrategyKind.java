package unnamed;

/**
 * How a lazy value guards its first computation (Kotlin's LazyThreadSafetyMode).
 */
public enum StrategyKind {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
