/*
 * Plain mutable holder for a context, a config spec, size limits, an optional enabled flag and a
 * dirty flag.
 */
package unnamed;

import android.content.Context;

public final class ViewConfig {

    public Context context;

    public ConfigSpec config;
    public int maxWidth;
    public int maxHeight;

    public Boolean enabled;
    public boolean dirty;
}
