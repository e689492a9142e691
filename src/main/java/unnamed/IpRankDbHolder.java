package unnamed;

// WorkManager's Operation.SUCCESS: the one success state that operations post.
public final class IpRankDbHolder {
    public static final SuccessResult SUCCESS = new SuccessResult(null);

    private IpRankDbHolder() {
    }
}
