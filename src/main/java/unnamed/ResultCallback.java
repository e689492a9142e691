package unnamed;

/**
 * Receives the account and its result details together in one call.
 */
public interface ResultCallback {
    void onResult(AccountInfo accountInfo, ResultDetails details);
}
