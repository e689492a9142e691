package unnamed;

public final class MonitorKeys {
    private MonitorKeys() {
    }

    /**
     * A monitor case id: the sub type and the time it was built.
     */
    public static String buildCaseId(String subType) {
        return subType + "-" + System.currentTimeMillis();
    }
}
