package unnamed;

// Listens to an image request's events.
public interface Options {
}
