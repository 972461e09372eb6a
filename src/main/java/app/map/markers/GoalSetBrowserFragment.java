package app.map.markers;

/**
 * The symbol drag listener that MarkerDragController registers on its symbol manager (under the
 * name the controller gives it). The tree shows no body for its drag callbacks, and the
 * annotation stand-in never drags a symbol, so it holds only what the controller uses: its
 * constructor.
 */
public final class GoalSetBrowserFragment {
    public GoalSetBrowserFragment() {
    }
}
