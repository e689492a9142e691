package unnamed;

/**
 * The descriptor of an array, whose elements all share one descriptor.
 */
public interface ArrayElementDescriptor extends ElementType {
}
