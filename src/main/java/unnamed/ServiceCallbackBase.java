package unnamed;

// A future's callback; implementers name its two methods differently, so each name falls through to the next.
public interface ServiceCallbackBase {
    default void onSuccess(Object value) {
        onComplete(value);
    }

    default void onComplete(Object value) {
        onSurfaceAvailable(value);
    }

    default void onSurfaceAvailable(Object value) {
    }

    default void onFailure(Throwable t) {
        onError(t);
    }

    default void onError(Throwable t) {
    }
}
