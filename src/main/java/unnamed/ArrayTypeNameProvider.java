/*
 * Supplies a Kotlin type name for a wrapped element type, chosen by kind: 0 gives kotlin.Array,
 * and any other value gives kotlin.collections.ArrayList.
 */
package unnamed;

public final class ArrayTypeNameProvider extends TypeNameBase {
    public final int kind;

    public ArrayTypeNameProvider(ElementType argumentHolder, int kind) {
        super(argumentHolder);
        this.kind = kind;
    }

    @Override
    public final String getTypeName() {
        switch (this.kind) {
            case 0: {
                return "kotlin.Array";
            }
            default: {
                return "kotlin.collections.ArrayList";
            }
        }
    }
}
