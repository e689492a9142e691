/*
 * Stateless singleton whose decodeIndex returns -1 for every element type and whose descriptor is
 * ElementTypes.DEFAULT.
 */
package unnamed;

public final class ConstantComparator extends NetUtils {
    public static final ConstantComparator INSTANCE;
    public static final IpRankStorage DESCRIPTOR;

    @Override
    public final int decodeIndex(ElementType elementType) {
        // getClass() acts only as a null check: a null element type throws NullPointerException.
        elementType.getClass();
        return -1;
    }

    @Override
    public final IpRankStorage getDescriptor() {
        return DESCRIPTOR;
    }

    static {
        INSTANCE = new ConstantComparator();
        DESCRIPTOR = ElementTypes.DEFAULT;
    }
}
