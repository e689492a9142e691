/*
 * Holds a request and the completer it finishes. start only sets the started flag, and complete
 * sets the completer's value to the request.
 */
package unnamed;

public class TaskOwner {
    public ResultHolder resultHolder;
    public Object request;
    public final CompleterHolder completerHolder = new CompleterHolder();
    public boolean started;

    public void start() {
        started = true;
    }

    public void complete() {
        completerHolder.set(request);
    }
}
