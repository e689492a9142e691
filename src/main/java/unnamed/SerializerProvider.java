/*
 * Null-checks the given binder via getClass and returns it wrapped in a new WrappingDataBinder.
 */
package unnamed;

public final class SerializerProvider {
    public final <T> DataBinder serializer(DataBinder type) {
        type.getClass();
        return new WrappingDataBinder(type);
    }
}
