package unnamed;

import java.util.ArrayList;

/**
 * Pairs a list with a counter; reset zeroes the count and empties the list.
 */
public final class ResettableList {
   public final ArrayList items = new ArrayList();
   public int count;

   public final void reset() {
      this.count = 0;
      this.items.clear();
   }
}
