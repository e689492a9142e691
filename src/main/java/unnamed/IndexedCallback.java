package unnamed;

/**
 * Callback for values that arrive paired with an int index.
 */
public interface IndexedCallback {

    /**
     * Receives a value together with its index.
     *
     * @param index The index of the event.
     * @param value The value of the event.
     */
    void onIndexedEvent(int index, Object value);

    /**
     * A result code with its data, delivered as an indexed event.
     */
    default void onResult(int code, Object data) {
        onIndexedEvent(code, data);
    }
}
