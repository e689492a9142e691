package unnamed;

public class RetryCache {
}
