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
    public static final Extras.Key TRANSFORMATIONS_KEY = transformations;
    public static final Extras.Key DEFAULT_SIZE_KEY = new Extras.Key(new Scheduler(new FixedSize(4096), new FixedSize(4096)));
    public static final Extras.Key ASSET_KEY = new Extras.Key(Boolean.TRUE);

    private TransformOptions() {
    }
}
