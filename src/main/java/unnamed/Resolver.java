package unnamed;

/**
 * Resolves images to upload results (the media engine's primary controller).
 */
public interface Resolver {
}
