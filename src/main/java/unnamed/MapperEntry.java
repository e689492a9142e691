/*
 * An immutable pair of a mapper object and a type object.
 */
package unnamed;

public final class MapperEntry {
    public final Object mapper;
    public final Object type;

    public MapperEntry(Object mapper, Object type) {
        this.mapper = mapper;
        this.type = type;
    }
}
