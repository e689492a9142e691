/*
 * An abstract ArraySerializerBase whose constructor only passes the element binder up.
 */
package unnamed;

public abstract class PrimitiveArrayAdapter extends ArraySerializerBase {
    public PrimitiveArrayAdapter(DataBinder elementBinder) {
        super(elementBinder);
    }
}
