// Stand-in: Room's multi-instance (remote) invalidation observer (R8 name c7.n_2), skipped when observers are notified by table name; hands on to androidx.room.InvalidationTracker.Observer.
package c7

import androidx.room.InvalidationTracker

abstract class n_2(tables: Array<String>) : InvalidationTracker.Observer(tables)
