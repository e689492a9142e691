/*
 * Callback that is handed an EventPayload for each event it receives.
 */
package unnamed;

public interface EventCallback {
  void onEvent(EventPayload payload);
}
