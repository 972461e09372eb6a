// Stand-in: the style ToggleInvoker's default case hands to ComposeLabelsKt.Outline; no body in the tree: the code reads no member of it.
package outline;

public final class OutlineStyle {}
