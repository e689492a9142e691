package unnamed;

// What a view's click performs.
public interface ClickAction {
    void perform();
}
