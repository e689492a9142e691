package unnamed;

/**
 * A BaseProvider that also exposes its ProviderConfig.
 */
public interface ValueProvider extends BaseProvider {
    ProviderConfig getConfig();
}
