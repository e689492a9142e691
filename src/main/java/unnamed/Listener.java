package unnamed;

public class Listener {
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

    public boolean onOptionMatched(Key key) {
        return true;
    }
}
