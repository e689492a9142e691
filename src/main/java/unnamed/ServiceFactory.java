/*
 * Holds only an int kind, fixed when constructed.
 */
package unnamed;

public final class ServiceFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }
}
