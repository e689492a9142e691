/*
 * Contract for merging two or three strings into one result.
 */
package unnamed;

public interface StringJoiner {

    String joinTwo(String a, String b);

    String joinThree(String a, String b, String c);

}
