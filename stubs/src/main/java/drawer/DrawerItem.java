// Stand-in: the item ScreenInvoker's cases 23 and 24 hand to DrawerComposables; no body in the tree: the code reads no member of it.
package drawer;

public final class DrawerItem {}
