package unnamed;

/**
 * Something that depends on the position of an anchor node.
 */
public interface Dependency {
}
