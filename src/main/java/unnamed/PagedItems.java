/*
 * Holds a count next to a raw list of items.
 */
package unnamed;

import java.util.List;

public final class PagedItems {

    public int count;

    public List items;
}
