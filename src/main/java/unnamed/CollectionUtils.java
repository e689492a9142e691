/*
 * Small list helpers. They return the shared EmptyList for empty input and otherwise build or wrap
 * lists from varargs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CollectionUtils extends BaseList {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
    /**
     * Returns -1 for an empty list. getClass() only forces a NullPointerException on a null list.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Zero elements map to the shared EmptyList and one element to a singleton list of it. Two or
     * more return the same list instance unchanged.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return BaseList.singletonList(list.get(0));
    }

    /**
     * Empty input gives a fresh empty ArrayList. Otherwise the array is wrapped so ArrayList
     * copies every element in one step.
     */
    public static ArrayList arrayListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(objArr, true));
    }

    public static ArrayList mutableListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(objArr, true));
    }

    /**
     * Non-empty input returns a fixed-size view backed by the array, so set() writes through to
     * it. Empty input returns the shared EmptyList.
     */
    public static List listOf(Object... objArr) {
        if (objArr.length > 0) {
            List asList = Arrays.asList(objArr);
            asList.getClass();
            return asList;
        }
        return EmptyList.INSTANCE;
    }
}
