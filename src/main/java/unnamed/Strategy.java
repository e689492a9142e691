package unnamed;

/**
 * One expiry rule of the cache knock-out task: the handler type and the delay it gets.
 */
public final class Strategy {
    public final int type;
    public final long delayMillis;

    public Strategy(int type, long delayMillis) {
        this.type = type;
        this.delayMillis = delayMillis;
    }

    @Override
    public String toString() {
        return "Strategy{type=" + type + ", delay=" + delayMillis + "}";
    }
}
