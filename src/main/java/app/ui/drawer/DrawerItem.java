package app.ui.drawer;

/** An item of ComposableContent case 18, written from it: the only member it reads is the title. */
public final class DrawerItem {
    public final String title;

    public DrawerItem(String title) {
        this.title = title;
    }
}
