package unnamed;

// A protobuf extension field that a message class declares as a static field.
public final class ExtensionField {
    public final int tag;
    public final Class messageType;

    public ExtensionField(int tag, Class messageType) {
        this.tag = tag;
        this.messageType = messageType;
    }
}
