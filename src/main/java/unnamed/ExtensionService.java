package unnamed;

import coil3.util.DecoderServiceLoaderTarget;

// Coil's service-loaded decoder factories (DecoderServiceLoaderTarget).
public interface ExtensionService extends DecoderServiceLoaderTarget {
}
