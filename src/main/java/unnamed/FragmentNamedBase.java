/*
 * Base for types tied to a Fragment and a name, both fixed at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentNamedBase {
    public final Fragment owner;
    public final String name;

    public FragmentNamedBase(Fragment owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
