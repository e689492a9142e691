/*
 * Each method has an empty default body, so implementers override only the events they handle.
 */
package unnamed;

import org.json.JSONObject;

public interface ResultCallback {
    default void onResult(AccountInfo accountInfo, ResultDetails details) {
    }

    default void finish(boolean success) {
    }

    default void cancel() {
    }

    default void send(JSONObject result) {
    }

    default void onCameraResult(Object result) {
    }

    default void onError(Throwable t) {
    }
}
