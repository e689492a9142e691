package unnamed;

// A function from one value to another, as a future's transform takes it.
public interface ResourceLoader {
    Object transform(Object value);
}
