package unnamed;

/**
 * Removes expired cache entries of one type; delayMillis is how long an entry may stay.
 */
public class ExpiredHandler {
    public final int type;
    public volatile long delayMillis;

    public ExpiredHandler(int type) {
        this.type = type;
    }

    public void setDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
