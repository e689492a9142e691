/*
 * Mutable holder that pairs an item list and a listener list with a changed flag.
 */
package unnamed;

import java.util.ArrayList;

public final class StateLists {
    public ArrayList items;
    public ArrayList listeners;
    public boolean changed;
}
