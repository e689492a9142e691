package unnamed;

import org.json.JSONObject;

/**
 * Receives the account and its result details together in one call.
 */
public interface ResultCallback {
    void onResult(AccountInfo accountInfo, ResultDetails details);

    void finish(boolean success);

    void cancel();

    void send(JSONObject result);
}
