package unnamed;

/**
 * A value computed on first use, made by one of the strategies.
 */
public interface ChunkConsumer extends Channel {
}
