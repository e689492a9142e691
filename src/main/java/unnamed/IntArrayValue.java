package unnamed;

import java.util.Arrays;

/**
 * An unsigned int array (Kotlin's UIntArray) over its raw ints.
 */
public final class IntArrayValue {
    public final int[] array;

    public IntArrayValue(int[] array) {
        this.array = array;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntArrayValue && Arrays.equals(array, ((IntArrayValue) other).array);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(array);
    }
}
