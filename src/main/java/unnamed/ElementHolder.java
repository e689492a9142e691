/*
 * Holds one Element fixed at construction; the no-argument constructor leaves it null.
 */
package unnamed;

public abstract class ElementHolder {
    public final Element element;

    public ElementHolder() {
        this(null);
    }

    public ElementHolder(Element element) {
        this.element = element;
    }
}
