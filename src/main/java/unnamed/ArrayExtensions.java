/*
 * Copies an int array into a new ArrayList of boxed Integers in the same order. A null array
 * throws.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static Iterable asIterable(int[] values) {
        ArrayList list = new ArrayList(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
