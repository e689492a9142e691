package unnamed;

import java.util.Collections;

import coil3.Extras;

/**
 * A request's transformation options: the transformations to run (none by default) and whether a
 * non-bitmap image may be converted to a bitmap for them (yes by default).
 */
public final class TransformOptions {
    public static final Extras.Key transformations = new Extras.Key(Collections.emptyList());
    public static final Extras.Key allowConversionToBitmap = new Extras.Key(Boolean.TRUE);

    private TransformOptions() {
    }
}
