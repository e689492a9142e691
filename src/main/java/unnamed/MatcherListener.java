package unnamed;

/**
 * The groups of one regex match (a MultiTypeHolder of role 3).
 */
public final class MatcherListener {
    public final MultiTypeHolder result;

    public MatcherListener(MultiTypeHolder result) {
        this.result = result;
    }
}
