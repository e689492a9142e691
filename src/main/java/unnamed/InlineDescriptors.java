/*
 * Static factory that builds an InlineDescriptor from a serial name and the binder of its one
 * element.
 */
package unnamed;

public final class InlineDescriptors {
    private InlineDescriptors() {
    }

    public static InlineDescriptor create(String serialName, DataBinder elementBinder) {
        return new InlineDescriptor(serialName, elementBinder);
    }
}
