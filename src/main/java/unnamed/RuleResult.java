/*
 * An empty final class with only its default constructor and no state.
 */
package unnamed;

public final class RuleResult {
}
