/*
 * Holds the config key for an image input's dynamic range, typed RangeSetting, with a null
 * default.
 */
package unnamed;

public final class InputOptions {
    public static final Key OPTION_DYNAMIC_RANGE = new Key("camerax.core.imageInput.inputDynamicRange", RangeSetting.class, null);

    private InputOptions() {
    }
}
