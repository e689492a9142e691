/*
 * Immutable pair of a NetworkTask and the long time at which it expires.
 */
package unnamed;

public final class TimedValue {
    public final NetworkTask payload;
    public final long expireTime;

    public TimedValue(NetworkTask payload, long expireTime){
        this.payload = payload;
        this.expireTime = expireTime;
    }
}
