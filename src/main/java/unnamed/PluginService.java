package unnamed;

import coil3.util.FetcherServiceLoaderTarget;

// Coil's service-loaded fetcher factories (FetcherServiceLoaderTarget).
public interface PluginService extends FetcherServiceLoaderTarget {
}
