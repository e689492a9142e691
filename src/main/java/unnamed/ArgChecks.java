package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    /**
     * The value when it lies in lower..upper; otherwise throws, naming the value.
     */
    public static int checkInRange(int value, int lower, int upper, String valueName) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(valueName + " is out of range of [" + lower + ", " + upper + "] (too " + (value < lower ? "low" : "high") + ")");
        }
        return value;
    }
}
