package unnamed;

// An animation stepped once per frame; returns true when it has finished.
public interface FrameListener {
    boolean doAnimationFrame(long frameTime);
}
