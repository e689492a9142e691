package unnamed;

// Handed on by OpenIdHelper.launch to the request that runs.
public interface OpenIdListener {
}
