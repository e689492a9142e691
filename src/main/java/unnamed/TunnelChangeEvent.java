/*
 * Carries a change as a pair of int values, old then new.
 */
package unnamed;

public final class TunnelChangeEvent {
    public int oldValue;
    public int newValue;
}
