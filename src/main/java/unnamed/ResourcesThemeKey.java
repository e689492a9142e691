/*
 * Value key pairing Resources with an optional Theme, so the two together can identify entries in
 * hash-based maps.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires exactly the same class; resources must be non-null, while a null theme matches
        // only another null theme.
        return this == other || other != null && ResourcesThemeKey.class == other.getClass() && this.resources.equals(((ResourcesThemeKey)other).resources) && Objects.equals(this.theme, ((ResourcesThemeKey)other).theme);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, consistent with equals.
        return Objects.hash(new Object[]{this.resources, this.theme});
    }
}
