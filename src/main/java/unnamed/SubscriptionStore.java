package unnamed;

/**
 * Where the key kept for a product's subscription is looked up.
 */
public interface SubscriptionStore {
    String get(String productTag);
}
