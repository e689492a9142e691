/*
 * Holds one shared WireSupport and one shared GoogleProtobufSupport, created when the class loads
 * and returned by wire() and google().
 */
package unnamed;

/**
 * Which protobuf runtimes a message class belongs to.
 */
public final class ProtobufSupport {
    private static final WireSupport WIRE = new WireSupport();
    private static final GoogleProtobufSupport GOOGLE = new GoogleProtobufSupport();

    private ProtobufSupport() {
    }

    public static WireSupport wire() {
        return WIRE;
    }

    public static GoogleProtobufSupport google() {
        return GOOGLE;
    }
}
