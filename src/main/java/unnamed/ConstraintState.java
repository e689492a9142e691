/*
 * A marker type with no members, implemented by ConstraintMet and ConstraintNotMet and told apart
 * by type.
 */
package unnamed;

public interface ConstraintState {
}
