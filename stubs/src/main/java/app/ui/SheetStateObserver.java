// Stand-in: a material3 SwipeToDismissBoxState as SwitchingSuspendLambda's case 1 reads it (host.sheetState, the state's current value
// as a snapshot State, and currentValue()); no caller in the tree builds case 1.
package app.ui;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class SheetStateObserver {
    public final Host host;
    public final SwipeToDismissBoxState state;

    public SheetStateObserver(SwipeToDismissBoxState state) {
        this.state = state;
        this.host = new Host(state);
    }

    public SwipeToDismissBoxValue currentValue() {
        return state.getCurrentValue();
    }

    public static final class Host {
        public final State sheetState;

        Host(SwipeToDismissBoxState state) {
            this.sheetState = SnapshotStateKt.derivedStateOf(state::getCurrentValue);
        }
    }
}
