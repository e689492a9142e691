package unnamed;

public final class BundleKeys {
    private BundleKeys() {
    }

    public static void throwMissingSavedState(String key) {
        NetUtils.throwMissingSavedState(key);
    }

    /**
     * The monitor event id of a sub-type: "NETWORK_" and the sub-type.
     */
    public static String eventIdFor(String subType) {
        return "NETWORK_" + subType;
    }
}
