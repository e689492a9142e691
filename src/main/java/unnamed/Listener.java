package unnamed;

public class Listener implements Task {
    public int kind;
    public Object target;
    public Object source;

    public Listener() {
    }

    public Listener(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Kind 1 copies the matched option, with its priority, from the source Storage into the target
     * holder's CaptureRequestBuilder and goes on.
     */
    public boolean onOptionMatched(Key key) {
        if (kind == 1) {
            Storage storage = (Storage) source;
            ((CaptureRequestBuilder) ((ObjectHolder) target).payload).set(key, storage.get(key), storage.find(key));
        }
        return true;
    }

    /**
     * Kind 4: completes at once with the camera system (source) it was given.
     */
    @Override
    public Object attachCompleter(CompleterHolder completer) {
        completer.set(source);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
