package unnamed;

import java.util.List;

/**
 * Supplies the items that a resumable process works through.
 */
public interface StateSource {
    List getItems();
}
