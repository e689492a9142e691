/*
 * Iterates over one of several sources, chosen by a kind code fixed at construction: a read-only
 * list, an object array, primitive arrays whose elements are wrapped as unsigned values, or the
 * children of a ViewGroup. hasNext, next and remove all switch on kind and share the cursor index,
 * which starts at 0 and moves forward by one on each successful next. Only the ViewGroup kind
 * supports remove. That call steps the cursor back and removes the child just returned, so it must
 * follow a call to next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Every method casts source according to kind, so source must match the kind it was built with or
 * the first call fails with ClassCastException.
 */
public class ArrayIterator implements Iterator, KMappedMarker {
    // 0: read-only list, 1: object array, 2-5: byte/int/long/short arrays as unsigned values, other: ViewGroup children
    public final int kind;
    public final Object source;
    /**
     * Position of the next element to return; for the ViewGroup kind, remove also moves it back.
     */
    public int index;

    public ArrayIterator(Object[] raw) {
        this.kind = 1;
        // Calling getClass on a null array throws NullPointerException, so a null source fails
        // here rather than on the first hasNext.
        raw.getClass();
        this.source = raw;
    }

    /**
     * kind is not checked: any value outside 0 to 5 treats source as a ViewGroup.
     */
    public ArrayIterator(Object raw, int kind) {
        this.kind = kind;
        this.source = raw;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return index < ((AbstractList) this.source).getSize();
            case 1:
                return index < ((Object[]) this.source).length;
            case 2:
                return index < ((byte[]) this.source).length;
            case 3:
                return index < ((int[]) this.source).length;
            case 4:
                return index < ((long[]) this.source).length;
            case 5:
                return index < ((short[]) this.source).length;
            default:
                // The bound is the live child count, so children added or removed between calls
                // change where iteration ends.
                return index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // The list kind checks bounds first; when exhausted it calls
                // DebugLog.noSuchElement and, if that returns, yields null without advancing.
                if (hasNext()) {
                    return ((AbstractList) this.source).get(index++);
                }
                DebugLog.noSuchElement();
                return null;
            case 1:
                try {
                    // index++ takes effect before the array access throws, so the catch undoes it.
                    // With length 2 and index 2, index briefly becomes 3 and is restored to 2.
                    return ((Object[]) this.source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2: {
                // Primitive kinds check the bound before advancing, so the cursor never passes the
                // length, and the exception message carries the failing index.
                int current = index;
                byte[] bytes = (byte[]) this.source;
                if (current >= bytes.length) {
                    throw new NoSuchElementException(String.valueOf(current));
                }
                index = current + 1;
                return new UnsignedByte(bytes[current]);
            }
            case 3: {
                int current = index;
                int[] ints = (int[]) this.source;
                if (current >= ints.length) {
                    throw new NoSuchElementException(String.valueOf(current));
                }
                index = current + 1;
                return new UnsignedInt(ints[current]);
            }
            case 4: {
                int current = index;
                long[] longs = (long[]) this.source;
                if (current >= longs.length) {
                    throw new NoSuchElementException(String.valueOf(current));
                }
                index = current + 1;
                return new UnsignedLong(longs[current]);
            }
            case 5: {
                int current = index;
                short[] shorts = (short[]) this.source;
                if (current >= shorts.length) {
                    throw new NoSuchElementException(String.valueOf(current));
                }
                index = current + 1;
                return new UnsignedShort(shorts[current]);
            }
            default:
                // getChildAt returns null for an index outside the children, but the cursor has
                // already advanced, so each call past the end raises the index further.
                View childAt = ((ViewGroup) this.source).getChildAt(index++);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            // Every kind except the ViewGroup one rejects removal.
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // The cursor moves back onto the child that next last returned, and that child is
                // removed. With children A, B, C and A just returned, index goes from 1 to 0, A is
                // removed, and the next call returns B.
                int previous = index - 1;
                index = previous;
                ((ViewGroup) this.source).removeViewAt(previous);
        }
    }
}
