package unnamed;

// The value that a completer is completed with.
public interface CompletionValue {
}
