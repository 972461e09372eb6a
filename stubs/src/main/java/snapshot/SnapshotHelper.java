// Stand-in: the app's snapshot.SnapshotHelper (the non-observable current-snapshot swap), handed on to Snapshot.Companion.
package snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotHelper {
    public static Snapshot current() { return Snapshot.Companion.getCurrentThreadSnapshot(); }

    public static Snapshot makeCurrent(Snapshot snapshot) { return Snapshot.Companion.makeCurrentNonObservable(snapshot); }

    @SuppressWarnings("unchecked")
    public static void restore(Snapshot snapshot, Snapshot previous, Function1 observer) { Snapshot.Companion.restoreNonObservable(snapshot, previous, observer); }

    public static Function1 readObserver(Snapshot snapshot) { return snapshot == null ? null : snapshot.getReadObserver(); }
}
