/*
 * Three phases, with ordinals in declaration order.
 */
package app.ui.fling;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
