package unnamed;

/**
 * A future's callback (success with the value, failure with the cause). Implementers name the two
 * methods differently, so each name falls through to the next and an implementer overrides one pair.
 */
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
