package unnamed;

// A menu that a cascading popup shows, with its position among the open ones.
public final class OpenSubmenu {
    public final MenuModel menu;
    public final int position;

    public OpenSubmenu(MenuModel menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
