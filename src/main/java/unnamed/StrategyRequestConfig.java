package unnamed;

/**
 * A resource request that may take the GM (national-crypto) route.
 */
public class StrategyRequestConfig extends RpcRequest {
    public boolean gmEnabled;
}
