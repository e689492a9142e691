package unnamed;

public final class TokenHelper {
    private TokenHelper() {
    }

    /**
     * An AFTS access token for fileId valid for expireTime seconds. The token is signed with a key
     * the media service issues; without one (as here) no token is made and null is returned.
     */
    public static String createToken(int expireTime, String fileId) {
        return null;
    }
}
