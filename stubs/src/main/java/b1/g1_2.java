// Stand-in: R8-merged state holder (package b1) whose slot a is a Compose MutableState; hands on to androidx.compose.runtime.SnapshotStateKt.mutableStateOf.
package b1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class g1_2 {
    public final MutableState<Object> a;

    public g1_2(Object initial) {
        a = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
