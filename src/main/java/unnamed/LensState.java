/*
 * An enum with UNKNOWN as its only constant.
 */
package unnamed;

public enum LensState {
    UNKNOWN
}
