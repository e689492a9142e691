package unnamed;

/**
 * The descriptor of a list-like value, whose elements all share one descriptor.
 */
public interface TypeDescriptor extends ElementType {
}
