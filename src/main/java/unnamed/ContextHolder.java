/*
 * Keeps a Context in a field typed Object, so readers must cast it back before use.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
