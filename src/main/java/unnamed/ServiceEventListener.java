package unnamed;

// A listener that the media SDK's services hand their events to.
public interface ServiceEventListener {
}
