package unnamed;

public interface ImageInputConfig extends DelegatingStorage {
    Key INPUT_FORMAT =
        new Key("camerax.core.imageInput.inputFormat",
                Integer.TYPE, null);

    Key INPUT_DYNAMIC_RANGE =
        new Key("camerax.core.imageInput.inputDynamicRange",
                DynamicRangeInfo.class, null);

    /**
     * The stored Integer is unboxed, so a null option value throws NullPointerException instead of
     * returning a default.
     */
    default int getInputFormat() {
        return (Integer) retrieveOption(INPUT_FORMAT);
    }
}
