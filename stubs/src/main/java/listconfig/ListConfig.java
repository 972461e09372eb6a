// Stand-in: the first argument of ScreenInvoker's case 22 (BindingAdapters.bind); no body in the tree: the code reads no member of it.
package listconfig;

public final class ListConfig {}
