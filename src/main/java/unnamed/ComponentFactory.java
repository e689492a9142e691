package unnamed;

public interface ComponentFactory {
    /**
     * Builds a Converter from a fetch result and an ActivityInfo request.
     */
    Converter create(SourceFetchResult sourceResponse, ActivityInfo request);
}
