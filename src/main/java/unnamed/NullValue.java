package unnamed;

/**
 * The data of a request that was given none.
 */
public final class NullValue {
    public static final NullValue INSTANCE = new NullValue();

    private NullValue() {
    }

    @Override
    public String toString() {
        return "NullRequestData";
    }
}
