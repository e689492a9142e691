/*
 * An option key whose identity is its id alone: valueClass and token never affect equality,
 * hashing or text.
 */
package unnamed;

public class Key {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public Key(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same id means equal, whatever the class or token; id must be non-null, as it is called
        // directly here and in hashCode.
        return obj instanceof Key && id.equals(((Key) obj).id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{id=" + id + "}";
    }
}
