package unnamed;

/**
 * The alphabet has 64 characters: '-', '_', ten digits and 26 letters in each case.
 */
public final class IdFactory {

    // default signs
    private static final String defaultSigns = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    // signs char[]
    private static final char[] signs = defaultSigns.toCharArray();

    /**
     * create IDFactory instance
     *
     * @return IDFactory instance
     */
    public static IdFactory create() {
        return new IdFactory();
    }

}
