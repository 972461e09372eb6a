// Stand-in: the scrollable layout that ScreenActionRenderer's merged lambda (kind 16) reads, under the name the code
// uses: whether its scroll state can scroll forward (as the library's ScrollableState.canScrollForward) and its
// orientation. No caller in the tree builds one.
package app.layout;

import androidx.compose.runtime.State;

public final class Arranger {
    public final ScrollState lazyState;
    public final State orientation;

    public Arranger(ScrollState lazyState, State orientation) {
        this.lazyState = lazyState;
        this.orientation = orientation;
    }

    public interface ScrollState {
        boolean canScrollForward();
    }
}
