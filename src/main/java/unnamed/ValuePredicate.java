/*
 * A check on a value that answers with a boxed Boolean.
 */
package unnamed;

public interface ValuePredicate {
    Boolean isStringOrNull(Object value);
}
