package unnamed;

/**
 * A descriptor with a fixed kind, as the built-in serializers have.
 */
public interface SerialDescriptor extends ElementType {
}
