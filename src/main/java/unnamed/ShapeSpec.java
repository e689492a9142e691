package unnamed;

// The shape that a clip path is made for.
public interface ShapeSpec {
}
