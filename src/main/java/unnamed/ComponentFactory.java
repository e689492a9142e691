/*
 * Builds a Converter from a fetched source result and the request's options.
 */
package unnamed;

import coil3.request.Options;

public interface ComponentFactory {
    Converter create(SourceFetchResult sourceResponse, Options request);
}
