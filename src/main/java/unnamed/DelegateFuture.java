package unnamed;

public final class DelegateFuture extends BaseFuture {
}
