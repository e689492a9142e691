package unnamed;

import java.util.List;

/**
 * A SparseArray as two lists, its keys and its values, in the same order.
 */
public final class SparseArrayData {
    public final List keys;
    public final List values;

    public SparseArrayData(List keys, List values) {
        this.keys = keys;
        this.values = values;
    }

    public static final class Companion {
        private Companion() {
        }

        public static DataBinder serializer(DataBinder valueSerializer) {
            return new SparseArrayDataSerializer(valueSerializer);
        }
    }
}
