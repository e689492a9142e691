/*
 * A concrete FragmentNamedBase that only passes its owning fragment and name to the base
 * constructor.
 */
package unnamed;

public final class FragmentNamedHolder extends FragmentNamedBase {
    public FragmentNamedHolder(androidx.fragment.app.Fragment owner, String name) {
        super(owner, name);
    }
}
