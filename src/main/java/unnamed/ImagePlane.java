package unnamed;

// The soft-keyboard controller that an insets controller is built with.
public interface ImagePlane {
}
