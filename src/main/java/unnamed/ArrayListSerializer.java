/*
 * Serializes collections through an ArrayList builder: newBuilder starts an empty list, insertAt
 * places elements by index, and toResult hands back that same list object. Sizes and iteration
 * accept any Collection, but the builder operations need an ArrayList and fail with a
 * ClassCastException otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListSerializer extends CollectionSerializerBase {

    public final ArrayTypeNameProvider elementSerializer;

    public ArrayListSerializer(DataBinder abstractMzContext) {
        super(abstractMzContext);
        // The context must have a non-null target, or construction fails here with a
        // NullPointerException.
        this.elementSerializer = new ArrayTypeNameProvider(Objects.requireNonNull(abstractMzContext.getTarget()), 1);
    }

    @Override
    public final ElementType getTarget() {
        return this.elementSerializer;
    }

    @Override
    public final Object newBuilder() {
        return new ArrayList();
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList<?> arrayList = (ArrayList) obj;
        // getClass() acts only as a null check, so a null argument fails at this point.
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Iterator iterate(Object obj) {
        Collection<?> arrayList = (Collection) obj;
        arrayList.getClass();
        return arrayList.iterator();
    }

    @Override
    public final int collectionSize(Object obj) {
        Collection<?> arrayList = (Collection) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final void insertAt(int i, Object obj, Object obj2) {
        ArrayList<Object> arrayList = (ArrayList) obj;
        arrayList.getClass();
        // add(index, value) shifts later elements right, so index must lie between 0 and the
        // current size.
        arrayList.add(i, obj2);
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override
    public final Object toResult(Object obj) {
        ArrayList<?> arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList;
    }
}
