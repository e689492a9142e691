/*
 * Pairs a name with a BlobData kind and refuses to build one without a kind.
 */
package unnamed;

public final class NamedKind {
    public final BlobData kind;
    public final String name;

    public NamedKind(String name, BlobData kind) {
        this.name = name;
        this.kind = kind;
        if (kind == null) {
            throw null;
        }
    }
}
