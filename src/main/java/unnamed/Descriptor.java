package unnamed;

public class Descriptor extends BuiltSerialDescriptor {
    public Descriptor(String serialName, ElementType[] typeParameters) {
        super(serialName, typeParameters);
    }
}
