/*
 * Filter that decides, string by string, whether each one is accepted.
 */
package unnamed;

public interface StringPredicate extends BaseFilter {
	boolean accept(String str);
}
