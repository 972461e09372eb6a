// Stand-in for Compose's Snapshot globals (androidx.compose.runtime.snapshots.SnapshotKt) under the name the code uses:
// the snapshot lock and the global write observers, read live from the real library (the list field is private: by reflection).
package app.session;

import androidx.compose.runtime.snapshots.SnapshotKt;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SessionState {
  /** Compose's snapshot lock. */
  public static final Object lock = SnapshotKt.getLock();

  /** Compose's current global write observers (the library replaces its list on each change, so this reads it each time). */
  public static final List<Function1> observers = new AbstractList<Function1>() {
    @Override
    public Function1 get(int index) {
      return current().get(index);
    }

    @Override
    public int size() {
      return current().size();
    }
  };

  private SessionState() {}

  @SuppressWarnings("unchecked")
  private static List<Function1> current() {
    try {
      Field field = SnapshotKt.class.getDeclaredField("globalWriteObservers");
      field.setAccessible(true);
      return (List<Function1>) field.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
