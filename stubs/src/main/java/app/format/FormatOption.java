// Stand-in: the option ToggleInvoker's case 1 hands to ItemRenderer.renderOption; no body in the tree: the code reads no member of it.
package app.format;

public final class FormatOption {}
