/*
 * concatThree and concatFour return the joined String, while startBuilder returns a builder of
 * five parts that callers can append to. A null part appears as "null".
 */
package unnamed;

/**
 * String building outlined from generated code.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
