package unnamed;

/**
 * Immutable holder of a menu entry, its menu and an index.
 */
public final class RequestHolder2 {
    public final MenuEntry entry;
    public final MenuBuilder menu;
    public final int index;

    public RequestHolder2(MenuEntry entry, MenuBuilder menu, int index) {
        this.entry = entry;
        this.menu = menu;
        this.index = index;
    }
}
