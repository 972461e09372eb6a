// Stand-in: the second argument of ScreenInvoker's case 22 (BindingAdapters.bind); no body in the tree: the code reads no member of it.
package modifier;

public final class Descriptor {}
