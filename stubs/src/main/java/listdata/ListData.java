// Stand-in: the first argument of ScreenInvoker's case 11 (ListBinder.bindList); no body in the tree: the code reads no member of it.
package listdata;

public final class ListData {}
