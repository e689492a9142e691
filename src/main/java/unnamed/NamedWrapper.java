/*
 * Wraps a Label and takes its text form from the Label's toString.
 */
package unnamed;

public final class NamedWrapper {
    public final Label inner;

    public NamedWrapper(Label m) {
        this.inner = m;
    }

    @Override
    public final String toString() {
        return inner.toString();
    }
}
