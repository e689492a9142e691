/*
 * Holds a lookup table sized by StringUtils3.values(3), built once when the class loads, with only
 * slot 0 set to 1.
 */
package unnamed;

public abstract class DirectionMapHolder {
    public static final int[] map;

    static {
        int[] iArr = new int[StringUtils3.values(3).length];
        map = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
