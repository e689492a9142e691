package unnamed;

/**
 * The media engine that all holders share.
 */
public interface SharedEngineBase {
}
