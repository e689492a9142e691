package unnamed;

import android.net.Uri;

/**
 * A content uri whose change starts the work, and whether changes below it count too.
 */
public final class UriTrigger {
    public final Uri uri;
    public final boolean includeDescendants;

    public UriTrigger(Uri uri, boolean includeDescendants) {
        this.uri = uri;
        this.includeDescendants = includeDescendants;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriTrigger && uri.equals(((UriTrigger) other).uri) && includeDescendants == ((UriTrigger) other).includeDescendants;
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + (includeDescendants ? 1 : 0);
    }
}
