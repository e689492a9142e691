/*
 * Final ElementHolder subclass whose constructors only forward to the superclass, with or without
 * an Element.
 */
package unnamed;

public final class SimpleElementHolder extends ElementHolder {
    public SimpleElementHolder() {
    }

    public SimpleElementHolder(Element element) {
        super(element);
    }
}
