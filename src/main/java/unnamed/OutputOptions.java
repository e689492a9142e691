/*
 * Defines two option keys, each with its string id and value class, for the target aspect ratio
 * and the resolution selector.
 */
package unnamed;

public final class OutputOptions {
    public static final Key OPTION_TARGET_RATIO = new Key("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    public static final Key OPTION_SIZE_SELECTOR = new Key("camerax.core.imageOutput.resolutionSelector", SizeSelector.class, null);

    private OutputOptions() {
    }
}
