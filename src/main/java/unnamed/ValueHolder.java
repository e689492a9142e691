package unnamed;

// A mutable reference to one value; null until set.
public final class ValueHolder {
    public Object value;
}
