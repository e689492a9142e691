package unnamed;

// A config or helper whose text form (toString) is all that its users read.
public interface Closeable2 {
}
