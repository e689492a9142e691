package unnamed;

/**
 * How exactly an image must match the requested size.
 */
public enum PrecisionMode {
    EXACT,
    INEXACT
}
