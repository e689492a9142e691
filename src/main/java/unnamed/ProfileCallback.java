package unnamed;

/**
 * Receives the result codes of a profile install (1 written, 2 already written, 3 .. 9 failures).
 */
public interface ProfileCallback extends IndexedCallback {
}
