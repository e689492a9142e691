/*
 * Each instance creates its own HashMap, exposed only as Object.
 */
package unnamed;

import java.util.HashMap;

public class WorkDatabase {
    public final Object db = new HashMap();
}
