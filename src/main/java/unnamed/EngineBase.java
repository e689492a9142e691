package unnamed;

/**
 * The media engine's secondary controller.
 */
public interface EngineBase {
}
