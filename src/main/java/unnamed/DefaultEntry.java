/*
 * Stateless singleton; the private constructor keeps INSTANCE the only object.
 */
package unnamed;

public final class DefaultEntry {
    public static final DefaultEntry INSTANCE = new DefaultEntry();

    private DefaultEntry() {
    }
}
