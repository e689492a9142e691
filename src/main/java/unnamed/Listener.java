package unnamed;

public class Listener {
    public boolean onOptionMatched(Key key) {
        return true;
    }
}
