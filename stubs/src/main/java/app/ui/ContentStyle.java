// Stand-in: the style ScreenInvoker's case 0 hands to ContentRenderer.render; no body in the tree: the code reads no member of it.
package app.ui;

public final class ContentStyle {}
