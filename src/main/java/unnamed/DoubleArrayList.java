/*
 * Growable double buffer whose logical length is size, not elements.length.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends AbstractBuffer {

  public double[] elements;
  public int size;

  @Override
  public final Object toArray() {
    return Arrays.copyOf(elements, size);
  }

  @Override
  public final void ensureCapacity(int capacity) {
    if (elements.length < capacity) {
      // Grows to at least double the old length: with length 10 and capacity 15 the new array
      // holds 20, and with length 0 it holds exactly capacity.
      elements = Arrays.copyOf(elements, Math.max(elements.length * 2, capacity));
    }
  }

  @Override
  public final int size() {
    return size;
  }
}
