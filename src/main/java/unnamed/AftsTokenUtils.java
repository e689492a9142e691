/*
 * Forwards token creation to TokenHelper with the same expiry and file id.
 */
package unnamed;

public final class AftsTokenUtils {
    private AftsTokenUtils() {
    }

    public static String createToken(int expireTime, String fileId) {
        return TokenHelper.createToken(expireTime, fileId);
    }
}
