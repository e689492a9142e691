package unnamed;

import coil3.ComponentRegistry;
import coil3.EventListener;
import coil3.request.ImageRequest;
import coil3.request.Options;

import kotlin.coroutines.Continuation;

/**
 * Runs the fetch of one request's mapped data with the registry's fetchers.
 */
public interface ScriptRunner {
    Object execute(ImageRequest request, ComponentRegistry components, Options options, EventListener eventListener, Object mappedData, Continuation continuation);
}
