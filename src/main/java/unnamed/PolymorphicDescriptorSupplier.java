package unnamed;

/**
 * Makes the descriptor of a polymorphic serializer, named after its base class.
 */
public final class PolymorphicDescriptorSupplier implements NullaryFunction {
    public final WrappedSerializer owner;

    public PolymorphicDescriptorSupplier(WrappedSerializer owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        KotlinClassRef base = (KotlinClassRef) owner.valueSerializer;
        String name = base.simpleName();
        return new PolymorphicDescriptor(name == null ? String.valueOf(base) : name);
    }
}
