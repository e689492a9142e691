package unnamed;

// One side of an image size: a pixel count (FixedSize) or undefined.
public interface Dimension {
    Dimension UNDEFINED = new Dimension() {
        @Override
        public String toString() {
            return "Dimension.Undefined";
        }
    };
}
