/*
 * The one stateless ConstraintState for a constraint that holds; use INSTANCE.
 */
package unnamed;

public final class ConstraintMet implements ConstraintState {
    public static final ConstraintMet INSTANCE = new ConstraintMet();

    private ConstraintMet() {
    }
}
