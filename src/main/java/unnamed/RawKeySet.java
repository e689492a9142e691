/*
 * Presents the keys of an ArrayMap as a live Set view. Reads, removals and clear act directly on
 * the backing map. add and addAll throw UnsupportedOperationException because a key cannot be
 * added without a value. Iteration uses the map's own keySet, while the hash and array methods
 * read keys by index.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RawKeySet implements Set {
  public final ArrayMap map;

  public RawKeySet(ArrayMap map) {
    this.map = map;
  }

  @Override
  public final boolean add(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    this.map.clear();
  }

  @Override
  public final boolean contains(Object object) {
    return this.map.containsKey(object);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return this.map.containsAll(collection);
  }

  @Override
  public final boolean equals(Object object) {
    // Copies the keys into a HashSet to get standard Set equality, at the cost of one allocation
    // per call.
    return new HashSet(this).equals(object);
  }

  @Override
  public final int hashCode() {
    // Sums the key hash codes, counting null as 0, as the Set contract requires for agreement with
    // equals. Example: keys "a" (97) and "b" (98) give 195.
    SimpleArrayMap map = this.map;
    int result = 0;
    for (int i = map.size() - 1; i >= 0; --i) {
      Object obj = map.keyAt(i);
      result += obj == null ? 0 : obj.hashCode();
    }
    return result;
  }

  @Override
  public final boolean isEmpty() {
    return this.map.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return this.map.keySet().iterator();
  }

  @Override
  public final boolean remove(Object object) {
    SimpleArrayMap map = this.map;
    // Locates the entry once with indexOfKey and removes it by index. Returns false when the key
    // is absent.
    int i = map.indexOfKey(object);
    if (i >= 0) {
      map.removeAt(i);
      return true;
    }
    return false;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    return this.map.removeAll(collection);
  }

  @Override
  public final boolean retainAll(Collection collection) {
    return this.map.retainAll(collection);
  }

  @Override
  public final int size() {
    return this.map.size();
  }

  @Override
  public final Object[] toArray(Object[] array) {
    // Follows the Collection.toArray(T[]) contract. A new array of the same component type is
    // allocated when the given one is too small. When there is spare room, null is written just
    // past the last key. Example: 2 keys copied into a length-4 array leave index 2 null.
    SimpleArrayMap map = this.map;
    int size = map.size();
    if (array.length < size) {
      array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
    }
    for (int i = 0; i < size; ++i) {
      array[i] = map.keyAt(i);
    }
    if (array.length > size) {
      array[size] = null;
    }
    return array;
  }

  @Override
  public final Object[] toArray() {
    SimpleArrayMap map = this.map;
    int size = map.size();
    Object[] array = new Object[size];
    for (int i = 0; i < size; ++i) {
      array[i] = map.keyAt(i);
    }
    return array;
  }
}
