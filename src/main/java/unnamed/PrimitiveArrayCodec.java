/*
 * An abstract ArraySerializerBase that adds nothing beyond passing the element binder up.
 */
package unnamed;

public abstract class PrimitiveArrayCodec extends ArraySerializerBase {
    public PrimitiveArrayCodec(DataBinder elementBinder) {
        super(elementBinder);
    }
}
