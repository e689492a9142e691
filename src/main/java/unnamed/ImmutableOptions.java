/*
 * Snapshots a CaptureOptions by copying its options map into a new HashMap wrapped as
 * unmodifiable. Later changes to the source do not show through, and writes to the snapshot throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class ImmutableOptions extends CaptureOptions {
    private ImmutableOptions(CaptureOptions source) {
        super(Collections.unmodifiableMap(new HashMap(source.options)));
    }

    public static ImmutableOptions copyOf(CaptureOptions source) {
        return new ImmutableOptions(source);
    }
}
