/*
 * Abstract callback that receives a value together with the sink that processes events.
 */
package unnamed;

public abstract class ValueConsumer {
    public abstract void onEvent(Object value, EventSink processor);
}
