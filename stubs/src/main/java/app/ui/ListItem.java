// Stand-in: the item ScreenInvoker's case 2 hands to ItemRenderer.renderItems; no body in the tree: the code reads no member of it.
package app.ui;

public final class ListItem {}
