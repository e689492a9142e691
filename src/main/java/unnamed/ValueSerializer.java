package unnamed;

/**
 * A serializer of one primitive value.
 */
public interface ValueSerializer extends DataBinder {
}
